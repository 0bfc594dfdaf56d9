package unnamed

/**
 * photoAttributes is required here, although its own fields may be null.
 */
data class DefaultPhoto5(
    val __typename: String,
    val photoAttributes: PhotoAttributes
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "DefaultPhoto(__typename=$__typename, photoAttributes=$photoAttributes)"
}
