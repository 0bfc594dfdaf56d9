/*
 * Checks that adding to a full cart is refused, without signing in, by filling the Backend's cart
 * directly rather than through the app. The first add from availability reaches the confirmation.
 * The store's only cart is then padded with copies of its first item up to cartLimit, and back
 * returns to availability. A second add must stay on availability, show the cart-full sheet and
 * leave the cart's size unchanged.
 */
package com.velvizo.android.cart

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.tapText
import com.velvizo.android.start.text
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
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.PdpFragmentArgs

/**
 * Cart full, from the availability screen as AvailabilityToCartTest reaches it: the stand-in's carts hold at most
 * data.json's cartLimit items, and add to cart of a full cart opens the cart-full sheet with that limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class CartFullJobTest {

    /**
     * The Backend is shared by every test in this class, started once before them and stopped
     * after.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Wraps tapText so every tap in this test is followed by settle().
     */
    private fun tap(main: MainActivity, text: String): Unit = tapText(main, text, after = { settle() })

    @Test
    fun addingToAFullCartOpensTheCartFullSheet() {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        settle(4000)
        tap(main, main.getString(R.string.velvizo_pdp_check_availability_button_title))
        settle(2000)
        // A first item goes in; the cart is then filled to its limit
        tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta))
        settle(3000)
        assertEquals(R.id.add_to_cart_confirmation_fragment, host.navController.currentDestination?.id)
        // single() fails unless the store holds exactly one cart, the one the first add created.
        val cart = Backend.store.carts.values.single()
        // With one item and a cartLimit of 10, nine copies of the first item are appended, giving
        // 10; the !! fails if the data sets no limit.
        while (cart.items.size < Backend.store.cartLimit!!) cart.items += cart.items[0]
        // Popping the confirmation returns to availability, so the same add-to-cart button can be
        // tapped again.
        host.navController.popBackStack()
        settle(2000)

        tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta))
        settle(3000)
        // Staying on availability, instead of reaching the confirmation, shows the second add was
        // refused.
        assertEquals(R.id.availability_fragment, host.navController.currentDestination?.id)
        // The sheet (its own window)
        assertTrue(composeNodes(null).any { text(it) == "Your cart is full. It can hold up to 10 items." })
        // A size still at 10 shows the refused add left the store's cart as it was.
        assertEquals(10, cart.items.size)
    }
}
