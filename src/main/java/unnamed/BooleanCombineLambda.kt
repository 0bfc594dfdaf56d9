package unnamed

/**
 * Combines two booleans: with AND for index 0 and any index above 3, otherwise into a pair.
 */
class BooleanCombineLambda(val index : Int) : suspend (Boolean, Boolean) -> Any  {
    /**
     * Indices 1 to 3 return a Pair. Every other index, including a negative one, returns the AND.
     */
    override suspend fun invoke(p1: Boolean, p2: Boolean): Any = when (index) {
        0 -> p1 && p2
        1 -> p1 to p2
        2 -> p1 to p2
        3 -> p1 to p2
        else -> p1 && p2
    }
}
