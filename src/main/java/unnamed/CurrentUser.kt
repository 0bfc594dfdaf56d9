package unnamed

/**
 * Pairs a __typename string with the user's attributes.
 */
data class CurrentUser(
    val __typename: String,
    val userAttributes: UserAttributes,
)
