package unnamed

/**
 * A sign-in token handed to the auth provider; TokenHolder carries the raw token.
 */
sealed class TokenBase
