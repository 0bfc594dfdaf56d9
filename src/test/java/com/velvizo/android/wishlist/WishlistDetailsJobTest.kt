package com.velvizo.android.wishlist

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.signIn
import com.velvizo.android.start.tap
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Wishlist

/**
 * A wishlist's details, with the backend stand-in as StartApp starts it, for a signed-in account of its data file
 * holding a wishlist with one product: the wishlist tab opens its details, which list the product; the product opens
 * its page, and its heart removes it from the wishlist, which then shows as empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class WishlistDetailsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private fun shown(label: String) = node(null, label, exact = true) != null

    @Test
    fun aWishlistListsItsProductWhichOpensItsPageAndIsRemoved() {
        val wishlist = Wishlist("wl-lisbon", "u1001", "Lisbon trip").apply { items += "wli-1" to "5011LIS2" }
        Backend.store.wishlists[wishlist.ref] = wishlist
        ShadowChoreographer.setPaused(true)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // The wishlist tab lists it; a tap opens its details, which list its product
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.wishlist_graph
        idle()
        tap(null, "Lisbon trip", exact = true, pick = Pick.LAST, waitSeconds = 10)
        assertEquals(R.id.wishlist_details_fragment, host.navController.currentDestination?.id)
        assertTrue(waitFor { shown("Sintra and Cascais Full-Day Trip") })

        // The product opens its page
        tap(null, tag = "wishlist_details_card_5011LIS2")
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertEquals("5011LIS2", host.navController.currentBackStackEntry?.arguments?.getString("productCode"))
        host.navController.popBackStack()
        idle()

        // Its heart removes it: the stand-in's wishlist is empty and so is the list
        tap(null, tag = "wishlist_details_card_5011LIS2_btn_save")
        assertEquals(emptyList<Any>(), Backend.store.wishlists.getValue("wl-lisbon").items)
        assertTrue(waitFor { !shown("Sintra and Cascais Full-Day Trip") && shown("No saved items yet") })
    }
}
