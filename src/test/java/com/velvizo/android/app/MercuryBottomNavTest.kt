/*
 * Builds the bottom navigation view directly from a themed context and an empty attribute set,
 * then checks its menu's tabs in order, with their ids and titles, and that their labels stay
 * shown.
 */
package com.velvizo.android.app

import android.view.ContextThemeWrapper
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MercuryBottomNavTest {

    @Test
    fun bottomBarShowsTheMainTabsWithLabels() {
        // Material views read their theme attributes while they are constructed, so the app theme
        // is wrapped around the application context first.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvizo)
        val nav = MercuryBottomNav(context, Robolectric.buildAttributeSet().build())

        val tabs = (0 until nav.menu.size()).map { nav.menu.getItem(it) }
        assertEquals(listOf(R.id.explore_graph, R.id.bookings_graph, R.id.cart_fragment, R.id.wishlist_graph), tabs.map { it.itemId })
        assertEquals(listOf("Explore", "Bookings", "Cart", "Wishlist"), tabs.map { it.title.toString() })
        assertEquals(com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED, nav.labelVisibilityMode)
    }
}
