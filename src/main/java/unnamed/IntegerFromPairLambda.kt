package unnamed

/** Builds a suspend lambda that returns the first element of the pair [value], or null when [value] is null. */
fun integerFromPairLambda(value: Any?): suspend () -> Int? = {
    (value as Pair<*, *>?)?.first as Int?
}
