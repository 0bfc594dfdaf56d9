package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.debugpanel.DebugActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * App links that open a screen of the app: each parser takes its own links, and DeeplinkNavigator starts the
 * activity at the screens of the root navigation graph with the arguments the parser read from the link.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigatorTest {

    private val app = RuntimeEnvironment.getApplication()

    // The app hands in its main activity; any activity the manifest declares is started the same way.
    private val navigator = DeeplinkNavigator(app, DebugActivity::class.java)

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun Intent.destinationIds() = getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.toList()

    private fun Intent.destinationArgs(): List<Bundle> =
        @Suppress("DEPRECATION") getParcelableArrayListExtra<Bundle>(NavController.KEY_DEEP_LINK_ARGS)!!

    @Test
    fun eachLinkIsMatchedByItsOwnParserAlone() {
        Locale.setDefault(Locale.FRANCE)
        val parsers = listOf(
            TtdWithTagDeepLinkParser(navigator), ExploreWithPdpGeoDeepLinkParser(navigator),
            ClcMessageDeepLinkParser(navigator), VelvizoRewardsDeeplinkParser(navigator),
            ExploreDeepLinkParser(LocaleProvider(), navigator), BookingDetailsDeepLinkParser(navigator),
            RewardsDeepLinkParser(navigator),
        )
        fun matching(link: String) = parsers.filter { it.matches(Uri.parse(link)) }.map { it.name }
        val site = "https://www.velvizo.com"
        mapOf(
            "$site/Rome/d511-tag12528" to "TtdWithTagDeepLinkParser",
            "$site/Rome/d511-ttd/p-3731" to "ExploreWithPdpGeoDeepLinkParser",
            "$site/bookings/BR-1/contactTourOperator" to "ClcMessageDeepLinkParser",
            "$site/account/booking/detail/BR-1/summary/contactTourOperator" to "ClcMessageDeepLinkParser",
            "$site/account/booking/detail/BR-1/summary" to "BookingDetailsDeepLinkParser",
            "$site/myProfile?tab=velvizoRewards" to "VelvizoRewardsDeepLinkParser",
            "$site/en/rewards" to "RewardsDeepLinkParser",
            "$site/fr-FR" to "ExploreDeepLinkParser",
            site to "ExploreDeepLinkParser",
        ).forEach { (link, parser) -> assertEquals(link, listOf(parser), matching(link)) }

        // A booking link without its id, a third dash part, a product page outside a destination's list, the profile's other tabs,
        // another locale's home and a deeper path are left to the other parsers.
        listOf("$site/account/booking/detail", "$site/Rome/d511-tag12528-x", "$site/Rome/d511/p-3731", "$site/myProfile?tab=settings",
            "$site/en-US", "$site/fr-FR/tours").forEach { assertEquals(it, emptyList<String>(), matching(it)) }
    }

    @Test
    fun aTagLinkOpensTheDestinationsThingsToDoFilteredToTheTag() {
        TtdWithTagDeepLinkParser(navigator).navigate(Uri.parse("https://www.velvizo.com/Rome/d22527-tag12528"),
            DeeplinkPayload("FREE_CANCELLATION"))

        val intent = started()
        assertEquals(DebugActivity::class.java.name, intent.component?.className)
        assertEquals(R.id.ttd_fragment, intent.destinationIds().last())
        val args = TtdFragmentArgs.fromBundle(intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!)
        assertEquals(TtdId.Destination("22527"), args.ttdId)
        assertEquals(listOf("12528"), args.appliedFilters?.tagIds)
        assertEquals(listOf("FREE_CANCELLATION"), args.appliedFilters?.specialFilters)
    }

    @Test
    fun aProductLinkOpensExploreInItsDestinationThenTheProduct() {
        ExploreWithPdpGeoDeepLinkParser(navigator).navigate(Uri.parse("https://www.velvizo.com/Rome/d123-ttd/p-456"), null)

        val intent = started()
        // Explore is the root graph's start screen, so the first entry is the graph itself; explore then opens
        // again in the link's destination, and the product page comes last.
        assertEquals(listOf(R.id.root_navigation_graph, R.id.explore_fragment, R.id.pdp_fragment), intent.destinationIds())
        val args = intent.destinationArgs()
        assertEquals("123", args[1].getString("destinationId"))
        assertEquals("456", PdpFragmentArgs.fromBundle(args[2]).productCode)
    }

    @Test
    fun aBookingLinkOpensTheBookingsThenThatBookingsDetails() {
        BookingDetailsDeepLinkParser(navigator).navigate(Uri.parse("https://www.velvizo.com/account/booking/detail/BR-123/summary"), null)

        val intent = started()
        assertEquals(listOf(R.id.root_navigation_graph, R.id.bookings_graph, R.id.booking_details_graph), intent.destinationIds())
        assertEquals("BR-123", BookingDetailsFragmentArgs.fromBundle(intent.destinationArgs()[2]).bookingId)
    }

    @Test
    fun aRewardsLinkOpensItsPageInTheAppsWebView() {
        val link = "https://www.velvizo.com/en/rewards?mcid=42"
        RewardsDeepLinkParser(navigator).navigate(Uri.parse(link), null)

        val intent = started()
        // The web view is its graph's start screen, so the link opens that graph, which shows it.
        assertEquals(listOf(R.id.root_navigation_graph, R.id.webview_graph), intent.destinationIds())
        assertEquals(link, WebViewFragmentArgs.fromBundle(intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!).url)
    }
}
