/*
 * PdpFragmentArgs, ExploreFragmentArgs and WebViewFragmentArgs are read from Bundles with
 * fromBundle, and where toBundle is tested, they are read back equal. A missing key takes its
 * default, and a key set to null is refused for PdpFragmentArgs. A missing url has no default and
 * is refused.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Navigation arguments of the screens that the start, deep links and product cards open. */
@RunWith(RobolectricTestRunner::class)
class FragmentArgsTest {

    @Test
    fun productCodeReachesTheProductScreenAndAMissingOneIsEmpty() {
        assertEquals(PdpFragmentArgs("5678P12"), PdpFragmentArgs.fromBundle(PdpFragmentArgs("5678P12").toBundle()))
        assertEquals(PdpFragmentArgs(""), PdpFragmentArgs.fromBundle(Bundle()))
    }

    @Test
    fun nullProductCodeIsRefused() {
        // The key is present but null, which differs from absent: the null value throws
        // IllegalArgumentException instead of taking the empty default.
        val bundle = Bundle().apply { putString("productCode", null) }
        assertThrows(IllegalArgumentException::class.java) { PdpFragmentArgs.fromBundle(bundle) }
    }

    @Test
    fun exploreStartsWithoutDestinationAndWithTheBottomMenu() {
        // Without arguments no destination is set and hideBottomMenu is false, so the bottom menu
        // shows.
        assertEquals(ExploreFragmentArgs(null, null, false), ExploreFragmentArgs.fromBundle(Bundle()))
        val bundle = Bundle().apply {
            putString("destinationName", "Rome")
            putString("destinationId", "511")
            putBoolean("hideBottomMenu", true)
        }
        assertEquals(ExploreFragmentArgs("Rome", "511", true), ExploreFragmentArgs.fromBundle(bundle))
    }

    @Test
    fun aWebPageNeedsItsUrlAndTakesTheWebViewsDefaultsForTheRest() {
        val checkout = WebViewFragmentArgs("https://www.tours.example/checkout/cs-42", title = "Checkout", usePageTitle = false,
            hideBackButton = true, isCheckout = true)
        assertEquals(checkout, WebViewFragmentArgs.fromBundle(checkout.toBundle()))
        // With only url given, the result equals an instance built from just the url, so every
        // other field takes its default.
        assertEquals(WebViewFragmentArgs("https://www.tours.example/rewards"),
            WebViewFragmentArgs.fromBundle(Bundle().apply { putString("url", "https://www.tours.example/rewards") }))
        assertThrows(IllegalArgumentException::class.java) { WebViewFragmentArgs.fromBundle(Bundle()) }
    }
}
