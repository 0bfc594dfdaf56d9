package unnamed

/**
 * Which client the app's user agent is built for (WishlistRepository.getUserAgent): the API's own
 * agent alone, or the WebView's default agent followed by it.
 */
enum class ApiType {
    API,
    WEB,
}
