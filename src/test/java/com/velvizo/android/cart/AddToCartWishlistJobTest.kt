/*
 * Runs the add-to-cart confirmation's save-to-wishlist path under Robolectric against the local
 * Backend, with the cart experiment override written before the app starts and the account signed
 * in. The test goes to the product page, then through availability to add to cart. The
 * confirmation's save opens a sheet where a wishlist named Alfama is created by typing through the
 * field's SetText semantics action. The Backend's store must then hold the product in that
 * wishlist, and tapping the snackbar must open the wishlist details showing the product's title.
 */
package com.velvizo.android.cart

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
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.s
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.PdpFragmentArgs

/**
 * The add-to-cart confirmation, with the backend stand-in, for a signed-in account of its data file: the added
 * product's save opens the select-wishlist sheet, the new wishlist made there holds the product, and the
 * added-to-wishlist snackbar opens that wishlist's details. The cart experiment is on as in CartJobTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AddToCartWishlistJobTest {

    /**
     * One Backend run serves every test in the class: it starts before the first test and stops
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theAddedProductsSaveGoesToTheWishlistPickedInTheSheet() {
        // With frames paused, frames run only when the idle and tap helpers move the test clock.
        ShadowChoreographer.setPaused(true)
        // commit() writes synchronously, unlike apply(), so the cart variant is stored before
        // MainActivity is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        // Signing in comes before the activity is built, so the main screen starts with the
        // account already signed in.
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        tap(main, main.getString(R.string.velvizo_pdp_check_availability_button_title), pick = Pick.INNERMOST)
        tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta), pick = Pick.INNERMOST)
        assertEquals(R.id.add_to_cart_confirmation_fragment, host.navController.currentDestination?.id)

        // The title is read now and matched on the wishlist details at the end; the !! fails the
        // test at once if the product has no title.
        val title = Backend.store.product("5010LIS1").s("title")!!
        tap(main, main.getString(R.string.orion_save), exact = true, pick = Pick.INNERMOST)
        // The null activity widens the search beyond the main activity, where the sheet's options
        // are found; the wait gives the sheet time to open.
        tap(null, "Create a new wishlist", exact = true, pick = Pick.LAST, waitSeconds = 5)
        // The last node with a SetText action is taken as the new wishlist's name field, and
        // invoking it enters Alfama without a keyboard.
        composeNodes(null).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Alfama"))
        idle(1)
        tap(null, "Save", exact = true, pick = Pick.LAST)
        // single() fails unless exactly one wishlist is named Alfama, and the second part of each
        // of its items must list only this product's code.
        assertEquals(listOf("5010LIS1"), Backend.store.wishlists.values.single { it.name == "Alfama" }.items.map { it.second })

        // The snackbar's text names the wishlist just created, so tapping it ties the navigation
        // to that wishlist.
        tap(null, "Added to Alfama", pick = Pick.INNERMOST, waitSeconds = 5)
        assertEquals(R.id.wishlist_details_fragment, host.navController.currentDestination?.id)
        // waitFor retries because the details screen loads its items after the navigation
        // finishes.
        assertTrue(waitFor { node(null, title, exact = true) != null })
    }
}
