package unnamed

import android.webkit.CookieManager

/**
 * The WebView cookie store shared with the app's HTTP cookie jars (WebViewCookieJar, DataDomeCookieJar2).
 * Null where the device has no usable WebView: CookieManager.getInstance() throws there, and the jars
 * then keep no cookies.
 */
object WebCookies {
    @JvmStatic
    fun cookieManager(): CookieManager? =
        try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun getCookieManager(): CookieManager? = cookieManager()
}
