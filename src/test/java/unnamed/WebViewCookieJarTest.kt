/*
 * Checks that WebViewCookieJar, an OkHttp CookieJar, writes the cookies from a response into
 * Android's CookieManager, so web views see them. loadForRequest then returns those cookies for
 * the same host and none for another host.
 */
package unnamed

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's HTTP calls and its web views (checkout, bookings) share the site's cookies, per host. */
@RunWith(RobolectricTestRunner::class)
class WebViewCookieJarTest {

    private val jar = WebViewCookieJar()
    private val site = "https://www.tours.example/account/login".toHttpUrl()

    @Test
    fun cookiesTheApiSetsReachTheWebViewsAndGoBackOnTheSameHostOnly() {
        // Cookie.parse without a Domain attribute makes host-only cookies, which is why another
        // host gets none back.
        jar.saveFromResponse(site, listOf(Cookie.parse(site, "session=abc123")!!, Cookie.parse(site, "currency=EUR")!!))

        // The CookieManager holds both cookies in the order they were saved, joined by "; ".
        assertEquals("session=abc123; currency=EUR", CookieManager.getInstance().getCookie("https://www.tours.example"))
        assertEquals(listOf("session" to "abc123", "currency" to "EUR"),
            jar.loadForRequest("https://www.tours.example/checkout/cs-42".toHttpUrl()).map { it.name to it.value })
        // A different host gets an empty list.
        assertEquals(emptyList<Cookie>(), jar.loadForRequest("https://api.other.example/graphql".toHttpUrl()))
    }
}
