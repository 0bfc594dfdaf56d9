package unnamed

/**
 * Holds the user's attributes together with the __typename string.
 */
data class Me(
    val __typename: String,
    val userAttributes: UserAttributes,
)
