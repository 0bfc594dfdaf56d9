package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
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
        val navController = ServiceHolder(context)
        val activityComponent = ComponentName(context, component)
        // Setting the component makes the intent explicit, so only component can receive it.
        navController.extra.component = activityComponent

        val navHost = NavInflater(
            context = context,
            navigatorProvider = NamedTypeRegistry()
        ).inflate(R.navigation.root_navigation_graph)

        navController.extraTwo = navHost
        navController.checkDestinations()
        // Clearing first leaves destinationId as the only entry. Here its args are null because
        // they travel as deep-link extras below.
        navController.items.clear()
        navController.items += (NavDestinationEntry(destinationId, null))

        if(navController.extraTwo != null) {
            navController.checkDestinations()
        }
        navController.holder = args
        // args are also stored under the navigation library's deep-link extras key, so the target
        // can read them from the intent.
        navController.extra.putExtra("android-support-nav:controller:deepLinkExtras", args)
        navController.createPendingIntent().send()
    }

    fun launchDestinations(
        destinationId: Int,
        args: Bundle? = null,
        destinationId2: Int,
        addDestinationBundle1: Bundle,
        destinationId3: Int? = null,
        args3: Bundle? = null
    ) {
        val navController = ServiceHolder(context)
        val activityComponent = ComponentName(context, component)
        navController.extra.component = activityComponent

        val navHost = NavInflater(
            context = context,
            navigatorProvider = NamedTypeRegistry()
        ).inflate(R.navigation.root_navigation_graph)

        navController.extraTwo = navHost
        navController.checkDestinations()
        navController.items.clear()
        navController.items += (NavDestinationEntry(destinationId, args))

        if(navController.extraTwo != null) {
            navController.checkDestinations()
        }
        // destinationId2, then destinationId3 if given, are added after the first entry, in that
        // order.
        navController.addDestination2(destinationId2, addDestinationBundle1)
        if (destinationId3 != null) {
            navController.addDestination2(destinationId3, args3)
        }
        navController.createPendingIntent().send()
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
    fun openTtdWithFilters(destinationId: String, destinationName: String?, ttdName: String?, durationCode: String?, urlData: DeeplinkPayload?) {
        val ttdId = TtdId.Destination(destinationId)
        // A null durationCode gives an empty list, while a missing specialFilterType leaves
        // topRated null rather than empty.
        val durationCodes = if (durationCode != null) listOf(durationCode) else emptyList()
        val topRated = urlData?.specialFilterType?.let(::listOf)
        val allowedFilters = AppliedFilters(
            durationCodes = durationCodes,
            topRated = topRated,
            ttdName = ttdName,
            destinationName = destinationName
        )
        launchDestination(
            destinationId = R.id.ttd_fragment,
            args = TtdFragmentArgs(ttdId, allowedFilters, null).toBundle()
        )
    }
}
