package unnamed

/**
 * __typename holds the GraphQL type name, and productLocationAttributes is non-null.
 */
data class PrimaryLocation(
    val __typename: String,
    val productLocationAttributes: LocationAttributes
)
