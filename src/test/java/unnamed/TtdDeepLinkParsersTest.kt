/*
 * Checks three deep-link parsers that share one DeeplinkNavigator. matches decides on the URI path
 * alone. navigate starts an activity whose intent carries a NavController deep-link back stack of
 * ttd fragment entries. Robolectric records each started intent, and started() takes the next one,
 * so every navigate call must be followed by exactly one started() read to keep them in step. In a
 * segment such as d511-g12-c34, the parts after d, a, g and c become the destination, attraction,
 * group and category ids.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.debugpanel.DebugActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Links to a destination's things to do narrowed to an attraction, a group or a category of that group. */
@RunWith(RobolectricTestRunner::class)
class TtdDeepLinkParsersTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * DebugActivity is the target so the tests can check the component class of the started
     * intent.
     */
    private val navigator = DeeplinkNavigator(app, DebugActivity::class.java)
    private val site = "https://www.velvizo.com"

    /**
     * nextStartedActivity removes the intent from Robolectric's record, so each call returns the
     * next intent started, not the same one again.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Reads the fragment arguments from the deep-link extras bundle. The !! fails the test when no
     * such bundle was put.
     */
    private fun Intent.ttdArgs() = TtdFragmentArgs.fromBundle(getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!)

    @Test
    fun eachLinkIsMatchedByItsOwnParserAlone() {
        val parsers = listOf(AttractionDetailDeepLinkParser(navigator), DestinationGroupDeepLinkParser(navigator),
            DestinationCategoryDeepLinkParser(navigator))
        // Parser names are collected, so a link that two parsers match fails with both names
        // listed.
        fun matching(link: String) = parsers.filter { it.matches(Uri.parse(link)) }.map { it.name }
        mapOf(
            "$site/Rome-attractions/Colosseum/d511-a88" to "AttractionDetailDeepLinkParser",
            "$site/Rome/d511-g12" to "DestinationGroupDeepLinkParser",
            "$site/Rome/d511-g12-c34" to "DestinationCategoryDeepLinkParser",
        ).forEach { (link, parser) -> assertEquals(link, listOf(parser), matching(link)) }

        // An attraction id outside an attractions list, ids that are not digits and a trailing part are left to the others.
        listOf("$site/Rome/d511-a88", "$site/Rome-attractions/dx-a88", "$site/Rome/d511-gx", "$site/Rome/d511-g12-c34-x", site)
            .forEach { assertEquals(it, emptyList<String>(), matching(it)) }
    }

    @Test
    fun anAttractionLinkOpensTheDestinationThenTheAttraction() {
        AttractionDetailDeepLinkParser(navigator).navigate(Uri.parse("$site/Rome-attractions/Colosseum/d511-a88"), null)

        val intent = started()
        assertEquals(DebugActivity::class.java.name, intent.component?.className)
        // The last two back-stack ids are both the ttd fragment: the destination entry sits below
        // the attraction entry.
        assertEquals(listOf(R.id.ttd_fragment, R.id.ttd_fragment), intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.toList().takeLast(2))
        // KEY_DEEP_LINK_ARGS holds one Bundle per back-stack entry, aligned with the id array. The
        // second-to-last is therefore the destination and the last is the attraction.
        val args = @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<Bundle>(NavController.KEY_DEEP_LINK_ARGS)!!
        assertEquals(TtdId.Destination("511"), TtdFragmentArgs.fromBundle(args[args.size - 2]).ttdId)
        // The attraction id carries the destination id 511 from the d part and null as its third
        // field.
        assertEquals(TtdId.Attraction("88", "511", null), TtdFragmentArgs.fromBundle(args.last()).ttdId)
    }

    @Test
    fun aGroupLinkOpensTheDestinationFilteredToTheGroup() {
        // The payload's string becomes the single special filter, set next to the group id.
        DestinationGroupDeepLinkParser(navigator).navigate(Uri.parse("$site/Rome/d511-g12"), DeeplinkPayload("FREE_CANCELLATION"))
        val withPayload = started().ttdArgs()
        assertEquals(TtdId.Destination("511"), withPayload.ttdId)
        assertEquals("12", withPayload.appliedFilters?.groupId)
        assertEquals(listOf("FREE_CANCELLATION"), withPayload.appliedFilters?.specialFilters)

        // Without a payload no special filter is set.
        DestinationGroupDeepLinkParser(navigator).navigate(Uri.parse("$site/Rome/d511-g12"), null)
        assertNull(started().ttdArgs().appliedFilters?.specialFilters)
    }

    @Test
    fun aCategoryLinkOpensTheDestinationFilteredToTheCategory() {
        DestinationCategoryDeepLinkParser(navigator).navigate(Uri.parse("$site/Rome/d511-g12-c34"), null)

        val args = started().ttdArgs()
        assertEquals(TtdId.Destination("511"), args.ttdId)
        assertEquals("34", args.appliedFilters?.categoryId)
        // A category link sets only categoryId. groupId stays null even though the path also holds
        // g12.
        assertNull(args.appliedFilters?.groupId)
    }
}
