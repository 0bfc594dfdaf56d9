package unnamed

/** Refreshes the Firebase installation data (TokenRefresher): refreshToken fetches the installation id, forceRefresh fetches a token result. */
interface TokenRefreshable {
    fun refreshToken()

    fun forceRefresh()
}
