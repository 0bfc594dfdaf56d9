package com.velvizo.android.pdp

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.s
import unnamed.PdpFragmentArgs

/**
 * The tour operator's profile, with the backend stand-in as StartApp starts it: the product page's "Operated by"
 * link opens the operator's drawer with the stand-in's operator: its name, address, e-mail and trade registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TourOperatorInfoJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theOperatorLinkOpensTheOperatorsDrawer() {
        val product = Backend.store.product("5010LIS1")!!
        val operator = Backend.store.supplier(product)!!
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)

        tap(main, main.getString(R.string.velvizo_pdp_tour_operator_name, operator.s("name")), exact = true, after = { idle(2) })

        // The drawer is a window of its own: every window's texts
        val shown = composeNodes(null).map { text(it) }.joinToString("|")
        assertTrue(shown, operator.s("email")!! in shown)
        assertTrue(shown, operator.s("registration")!! in shown)
    }
}
