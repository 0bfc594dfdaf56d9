package unnamed

import com.velvizo.mobile.android.R

/**
 * The bottom navigation's tabs. graphId is the tab's menu item id and the destination that
 * selecting it navigates to; destinationId is the screen shown at the tab's top level.
 */
enum class MainDestination(val graphId: Int, val destinationId: Int) {
    EXPLORE(R.id.explore_graph, R.id.explore_fragment),
    BOOKINGS(R.id.bookings_graph, R.id.bookings_fragment),
    CART(R.id.cart_fragment, R.id.cart_fragment),
    WISHLIST(R.id.wishlist_graph, R.id.wishlist_fragment),
    PROFILE(R.id.profile_fragment, R.id.profile_fragment),
    PROFILE_OLD(R.id.old_profile_fragment, R.id.old_profile_fragment),
    ;

    companion object {
        /** The tab whose menu item has [graphId], or null when no tab has it. */
        fun fromGraphId(graphId: Int): MainDestination? = entries.firstOrNull { it.graphId == graphId }
    }
}

/** The tabs under the name the menu-building code uses. */
typealias BottomNavTab = MainDestination
