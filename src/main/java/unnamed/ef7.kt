package unnamed

/**  Primary location */
data class ef7(
    val __typename: String,
    val productLocationAttributes: LocationAttributes,
)
