package unnamed

// Merged no-op suspend lambdas taking two arguments: the variant selects the
// fixed result, false for variants 3 and 4, Unit for the others.

class VariantSuspendLambda(private val variant: Int) : suspend (Any?, Any?) -> Any {
    /**
     * Any variant other than 3 or 4, even an unknown one, yields Unit.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any {
        return when (variant) {
            3, 4 -> false
            else -> Unit
        }
    }
}
