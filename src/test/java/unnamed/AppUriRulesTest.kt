package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deep-link entry's rules: which web links are the app's own, and how a remote-config pattern matches a link. */
@RunWith(RobolectricTestRunner::class)
class AppUriRulesTest {

    private fun isApp(link: String) = AppUtils.isAppUri(Uri.parse(link))

    @Test
    fun ownLinksAreTheSitesHostOrAnyOfItsSubdomains() {
        assertEquals(listOf(true, true, true), listOf("https://www.tours.example/tours/Rome/d511",
            "https://tours.example", "https://M.Tours.Example/account").map(::isApp))
        // A look-alike host, or the site's name inside another domain, is not the app's.
        assertEquals(listOf(false, false, false), listOf("https://xtours.example/tours",
            "https://tours.example.other.example/tours", "https://www.other.example/?u=tours.example").map(::isApp))
        // The app's custom scheme (the one DeepLinkActivity reads) is its own whatever the host.
        assertEquals(true, isApp("velvizo://cart"))
    }

    @Test
    fun aPatternCoversThePathWithItsQueryElseTheHostAndPathAndNeverPartOfIt() {
        val booking = Uri.parse("https://www.tours.example/account/booking/BR-42?code=abc")
        assertEquals("BR-42", AppUtils.matchUriPattern(booking, "/account/booking/([^/?]+)\\?code=.+")!!.groupValues[1])
        // A pattern written with the host matches through the fallback.
        assertEquals("rome", AppUtils.matchUriPattern(Uri.parse("https://www.tours.example/blog/rome"),
            "www\\.tours\\.example/blog/(\\w+)")!!.groupValues[1])

        assertNull(AppUtils.matchUriPattern(booking, "/account/booking/[^/?]+"))
        assertNull(AppUtils.matchUriPattern(Uri.parse("/blog/rome"), "tours\\.example/blog/\\w+"))
    }
}
