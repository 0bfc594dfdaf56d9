package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import androidx.navigation.NavInflater

/**
 * Builds an explicit intent for the activity class component, starts it at destinations from
 * root_navigation_graph, and sends it at once.
 */
class DeeplinkNavigator(
    private val context: Context,
    private val component: Class<*>
) {
    fun launchDestination(
        destinationId: Int,
        args: Bundle?
    ) {
        // Setting the component makes the intent explicit, so only component can receive it. The
        // destination is the only entry; setArguments also stores args under the navigation
        // library's deep-link extras key, so the target can read them from the intent.
        NavDeepLinkBuilder(context)
            .setComponentName(ComponentName(context, component))
            .setGraph(R.navigation.root_navigation_graph)
            .setDestination(destinationId, null)
            .setArguments(args)
            .createPendingIntent()
            .send()
    }

    fun launchDestinations(
        destinationId: Int,
        args: Bundle? = null,
        destinationId2: Int,
        addDestinationBundle1: Bundle,
        destinationId3: Int? = null,
        args3: Bundle? = null
    ) {
        val builder = NavDeepLinkBuilder(context)
            .setComponentName(ComponentName(context, component))
            .setGraph(R.navigation.root_navigation_graph)
            .setDestination(destinationId, args)
        // destinationId2, then destinationId3 if given, are added after the first entry, in that
        // order.
        builder.addDestination(destinationId2, addDestinationBundle1)
        if (destinationId3 != null) {
            builder.addDestination(destinationId3, args3)
        }
        builder.createPendingIntent().send()
    }

    /** Opens [uri] outside the app, in a browser. */
    fun openInBrowser(uri: Uri) = context.openBrowser(uri)

    /** Opens the app's store page (the soft-update screen's "Update", as UpdateNowEvent does it). */
    fun openPlayStore() = UpdateNowEvent.handle(context)

    /**
     * Opens [link] from a screen (the credits screen's links, CreditsFragment): at the destination of
     * [navController]'s graph that takes it as a deep link, else outside the app, in a browser.
     */
    fun open(navController: NavController, link: String) {
        val uri = Uri.parse(link)
        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri) else openInBrowser(uri)
    }

    /** Opens [url] in a Custom Tab over [context] (the booking tickets screen's web links). */
    fun openUrlInChromeTab(context: Context, url: String) =
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))

    /**
     * Opens the details of booking [bookingId] in the given navigation. hideBottomMenu goes into
     * the arguments, where MainActivity reads it to hide or show the bottom navigation.
     */
    fun navigateToBooking(navController: NavController, bookingId: String, hideBottomMenu: Boolean = false) {
        val args = BookingDetailsFragmentArgs(bookingId).toBundle()
        args.putBoolean("hideBottomMenu", hideBottomMenu)
        navController.navigate(R.id.to_booking_details, args)
    }

    /**
     * Both entries use ttd_fragment: the destination page first, then the attraction inside that
     * destination.
     */
    fun openTtd(destinationId: String, attractionId: String) = launchDestinations(
        destinationId = R.id.ttd_fragment,
        args = TtdFragmentArgs(TtdId.Destination(destinationId), null, null).toBundle(),
        destinationId2 = R.id.ttd_fragment,
        addDestinationBundle1 = TtdFragmentArgs(TtdId.Attraction(attractionId, destinationId, null), null, null).toBundle(),
    )
    /**
     * The first explore entry has no args. The second carries destinationId with a null name, and
     * the product page is added last.
     */
    fun openExplore(productCode: String, destinationId: String?) = launchDestinations(
        destinationId = R.id.explore_fragment,
        destinationId2 = R.id.explore_fragment,
        addDestinationBundle1 = Bundle().apply {
            putString("destinationName", null)
            putString("destinationId", destinationId)
            putBoolean("hideBottomMenu", false)
        },
        destinationId3 = R.id.pdp_fragment,
        args3 = PdpFragmentArgs(productCode).toBundle(),
    )
    /**
     * Opens the things-to-do results of destination [destinationId], filtered to the group,
     * category and tag that are given; the payload's special filter type goes with them.
     */
    fun openSearchResults(destinationId: String, groupId: String?, categoryId: String?, tagId: String?, payload: DeeplinkPayload?) {
        val filters = AppliedFilters(
            tagIds = tagId?.let(::listOf),
            specialFilters = payload?.specialFilterType?.let(::listOf),
            categoryId = categoryId,
            groupId = groupId,
        )
        launchDestination(
            destinationId = R.id.ttd_fragment,
            args = TtdFragmentArgs(TtdId.Destination(destinationId), filters, null).toBundle()
        )
    }
}
