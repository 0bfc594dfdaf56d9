package unnamed

/**
 * The result of a token refresh; TokenSuccess carries the returned token.
 */
sealed class RefreshTokenResult
