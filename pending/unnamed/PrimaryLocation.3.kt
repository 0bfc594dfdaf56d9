package unnamed

/**
 * Pairs the __typename with the ProductLocation2 fragment data; being a data class, equality
 * compares both values.
 */
data class PrimaryLocation(
    val __typename: String,
    val productLocationFragment: ProductLocation2
)
