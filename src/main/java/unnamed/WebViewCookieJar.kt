/*
 * Shares cookies between this CookieStore and the Android WebView CookieManager, keyed only by
 * scheme and host. Loading splits the manager's cookie string on ';' and parses each part; saving
 * writes each cookie's text form back, then flushes.
 */
package unnamed

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.HttpUrl

internal class WebViewCookieJar : CookieStore {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieManager = WebCookies.cookieManager() ?: return emptyList()

        // Path and port play no part in the lookup, so every path on a host reads the same cookie
        // string.
        val sessionId = cookieManager.getCookie("${url.scheme}://${url.host}") ?: return emptyList()
        val cookies = mutableListOf<Cookie>()
        for (rawCookie: String in sessionId.split(';')) {
            // Cookie.parse returns null for parts it cannot read; those are dropped.
            val cookie = Cookie.parse(url, rawCookie.trim())
            if (cookie != null) {
                cookies.add(cookie)
            }
        }

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // With no manager available, nothing is written and the flush below is skipped as
            // well.
            val cookieManager = WebCookies.cookieManager() ?: continue
            cookieManager.setCookie("${url.scheme}://${url.host}", cookie.toString())
        }
        val cookieManager = WebCookies.cookieManager() ?: return
        cookieManager.flush()
    }
}
