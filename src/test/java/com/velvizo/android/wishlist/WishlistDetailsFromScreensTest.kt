/*
 * Saves a product to a wishlist from three screens, the product page, things to do and Explore, on
 * a signed-in main activity against a backend started once for the class. Each test builds a fresh
 * activity through start and reaches a save button by its test tag. It then either names a new
 * wishlist in the dialog or lets the product go straight into an existing one. assertDetails then
 * checks the destination, the wishlistId argument against the backend store, and that the product
 * title is shown.
 */
package com.velvizo.android.wishlist

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.signIn
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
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
import androidx.compose.ui.semantics.SemanticsProperties
import com.velvizo.android.common.ttd.TtdId
import unnamed.PdpFragmentArgs
import unnamed.TtdFragmentArgs

/**
 * A product saved to a wishlist from the screens that save one (the product page, things to do, Explore), with the
 * backend stand-in as StartApp starts it, for a signed-in account of its data file: the added-to-wishlist snackbar
 * opens that wishlist's details, which list the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class WishlistDetailsFromScreensTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * True when a node with exactly this text is present.
     */
    private fun shown(label: String) = node(null, label, exact = true) != null

    /** Types [value] into the open dialog's name field. */
    private fun type(value: String) {
        // Uses the last node offering SetText and calls its action directly rather than sending
        // key events, so no focus or keyboard is needed.
        composeNodes(null).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Lets the entered text settle before the next tap reads the field.
        idle(1)
    }

    /**
     * Pauses frame callbacks, signs in, then builds the activity; the sign-in must come first so
     * the screens load for that account.
     */
    private fun start(): NavHostFragment {
        ShadowChoreographer.setPaused(true)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** The details shown are the wishlist [name]'s, listing [title]. */
    private fun assertDetails(host: NavHostFragment, name: String, title: String) {
        assertEquals(R.id.wishlist_details_fragment, host.navController.currentDestination?.id)
        // The wishlist is looked up by name in the backend store; single fails if none or several
        // have that name.
        val id = Backend.store.wishlists.values.single { it.name == name }.ref
        assertEquals(id, host.navController.currentBackStackEntry?.arguments?.getString("wishlistId"))
        // Waits for the product's title, since the details list loads after navigation.
        assertTrue(waitFor { shown(title) })
    }

    @Test
    fun theProductPagesSnackbarOpensTheNewWishlist() {
        val host = start()
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        // The first node that can scroll to an index is taken as the product page's list.
        val page = composeNodes(null).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Starts at the last child already in the tree and steps one index further on each pass.
        var item = page.children.size - 1
        do {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle()
        } while (node(null, tag = "pdp_shelf_card_5011LIS2_btn_save") == null && item < 30)
        // Pick.LAST chooses the last of several matching nodes.
        tap(null, tag = "pdp_shelf_card_5011LIS2_btn_save", pick = Pick.LAST)
        tap(null, "Create a new wishlist", exact = true, pick = Pick.LAST)
        type("Porto")
        tap(null, "Save", exact = true, pick = Pick.LAST)
        // The snackbar names the saved product by its title, not its code.
        assertTrue(waitFor(5) { node(null, "Added to Porto", clickable = true, pick = Pick.INNERMOST)?.let { "Sintra and Cascais Full-Day Trip" in text(it) } == true })

        // The innermost node is tapped, so the click lands on the snackbar's own clickable part.
        tap(null, "Added to Porto", pick = Pick.INNERMOST, waitSeconds = 5)
        assertDetails(host, "Porto", "Sintra and Cascais Full-Day Trip")
    }

    @Test
    fun aThingsToDoCardsHeartSavesItAndItsSnackbarOpensTheWishlist() {
        val host = start()
        // Things to do opens for destination 737, with the two optional arguments null.
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        tap(null, tag = "ttd_product_card_5012LIS3_btn_save", waitSeconds = 10)
        // No dialog opens here: the heart saves straight into the account's single wishlist. Each
        // item is a pair whose second part is the product code.
        assertEquals(listOf("5012LIS3"), Backend.store.wishlists.values.single().items.map { it.second })

        // The snackbar names that existing wishlist, so the details are checked for it.
        tap(null, "Added to My wishlist", pick = Pick.INNERMOST, waitSeconds = 5)
        assertDetails(host, "My wishlist", "Lisbon Food and Wine Tasting Tour")
    }

    @Test
    fun anExploreCardsHeartOpensTheDrawerWhoseNewWishlistOpensFromItsSnackbar() {
        val host = start()
        // Reads the tree again on each call, since Explore's cards appear only after loading.
        val tag = { composeNodes(null).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.firstOrNull { it.startsWith("explore_shelf_card_") } }
        assertTrue(waitFor { tag() != null })
        // The product code is the part of the tag between the card prefix and the save suffix.
        val code = tag()!!.removePrefix("explore_shelf_card_").removeSuffix("_btn_save")
        tap(null, tag = tag())
        tap(null, "Create a new wishlist", exact = true, pick = Pick.LAST, waitSeconds = 5)
        type("Madeira")
        tap(null, "Save", exact = true, pick = Pick.LAST)
        // The new wishlist holds exactly the product whose heart was tapped.
        assertEquals(listOf(code), Backend.store.wishlists.values.single { it.name == "Madeira" }.items.map { it.second })

        tap(null, "Added to Madeira", pick = Pick.INNERMOST, waitSeconds = 5)
        // The title comes from the backend's product data; its string form keeps quotes, which
        // trim removes before matching the screen text.
        assertDetails(host, "Madeira", Backend.store.product(code)!!["title"].toString().trim('"'))
    }
}
