package unnamed

/** The base URL of the app's API, as the debug panel's server setting or the build's default gives it. */
interface BaseUrlProvider {
    fun getBaseUrl(): String
}

/** The base-URL provider that WishlistRepository's base-URL role implements. */
typealias BaseUrlHolder = BaseUrlProvider
