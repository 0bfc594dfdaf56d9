package unnamed

/**
 * Resolves a value to an Int, or null when it has none (SelectorFunctionReference 15 returns the
 * result as its own).
 */
fun interface IntResolver {
    fun resolve(value: Any?): Int?
}
