package unnamed

/**
 * Refresh token result variant holding the returned token string.
 */
internal data class Success(
    val token: String,
) : RefreshTokenResult()
