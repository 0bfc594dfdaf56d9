package unnamed

/**  Primary location */
data class PrimaryLocation(
    val __typename: String,
    val productLocationAttributes: LocationAttributes,
)
