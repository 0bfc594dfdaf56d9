package com.velvizo.android.wishlist

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * Wishlists, with the backend stand-in as StartApp starts it, for a signed-in account of its data file: on a product
 * page a shelf card's heart opens the select-wishlist drawer; a wishlist created there holds that product, and the
 * next heart's drawer lists it, picking it adds the second product; the wishlist tab lists it, and the edit screen of
 * its details renames it and deletes it, each change shown there, on the details and on the tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class WishlistJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private fun shown(label: String) = node(null, label, exact = true) != null

    /** Taps the last clickable node whose texts are [label] (or whose test tag is [tag]): the topmost window's. */
    private fun tap(label: String? = null, tag: String? = null): Unit = tap(null, label, tag, exact = true, pick = Pick.LAST)

    /** Types [value] into the open dialog's name field. */
    private fun type(value: String) {
        composeNodes(null).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(1)
    }

    private fun wishlists() = Backend.store.wishlists.values.map { it.name to it.items.map { (_, code) -> code } }

    @Test
    fun aProductSavedToANewWishlistIsListedRenamedAndDeleted() {
        ShadowChoreographer.setPaused(true)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The product page as Explore's cards open it, scrolled to its last item, the similar experiences shelf
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        val page = composeNodes(null).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        var item = page.children.size - 1
        do {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle()
        } while (node(null, tag = "pdp_shelf_card_5011LIS2_btn_save") == null && item < 30)

        // A card's heart opens the drawer; a new wishlist named in its dialog holds the product
        tap(tag = "pdp_shelf_card_5011LIS2_btn_save")
        assertTrue(shown("Save to wishlist"))
        tap("Create a new wishlist")
        type("Lisbon trip")
        tap("Save")
        assertEquals(listOf("Lisbon trip" to listOf("5011LIS2")), wishlists())
        // The next heart's drawer lists that wishlist; picking it adds the product
        tap(tag = "pdp_shelf_card_5012LIS3_btn_save")
        tap("Lisbon trip")
        assertEquals(listOf("Lisbon trip" to listOf("5011LIS2", "5012LIS3")), wishlists())

        // The wishlist tab lists it; from its details, its edit screen renames it, and the screens and the tab show
        // the new name
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.wishlist_graph
        idle()
        tap("Lisbon trip")
        assertEquals(R.id.wishlist_details_fragment, host.navController.currentDestination?.id)
        tap(tag = "wishlist_details_btn_edit")
        assertEquals(R.id.edit_wishlist_fragment, host.navController.currentDestination?.id)
        tap(tag = "edit_wishlist_btn_rename")
        type("Lisbon 2027")
        tap("Save")
        assertTrue(composeNodes(null).any { it.config.getOrNull(SemanticsProperties.TestTag) == "screen_title" && text(it) == "Lisbon 2027" })
        assertEquals(listOf("Lisbon 2027" to listOf("5011LIS2", "5012LIS3")), wishlists())
        // the top bars' back, from the edit screen to the details, then to the tab
        tap("", tag = null)
        assertEquals(R.id.wishlist_details_fragment, host.navController.currentDestination?.id)
        assertTrue(composeNodes(null).any { it.config.getOrNull(SemanticsProperties.TestTag) == "screen_title" && text(it) == "Lisbon 2027" })
        tap(tag = "wishlist_details_btn_back")
        assertEquals(R.id.wishlist_fragment, host.navController.currentDestination?.id)
        assertTrue(shown("Lisbon 2027"))

        // Deleted from its edit screen (confirmed in the dialog), it leaves the backend, its details and the tab
        tap("Lisbon 2027")
        tap(tag = "wishlist_details_btn_edit")
        tap(tag = "edit_wishlist_btn_delete")
        tap("Delete")
        assertEquals(R.id.wishlist_fragment, host.navController.currentDestination?.id)
        assertEquals(emptyList<Any>(), wishlists())
        assertFalse(shown("Lisbon 2027"))
    }
}
