package com.velvizo.android.app

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.settle
import com.velvizo.android.start.texts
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

/** The product page, opened as Explore's cards open it, loads its product from the backend stand-in (as StartApp runs it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class ProductPageTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun productPageShowsTheProductFromTheBackend() {
        // screens animate on every frame: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val title = Backend.store.product("5010LIS1").s("title")

        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        settle(4000)

        val shown = texts(main)
        assertTrue(shown.toString(), title != null && title in shown)
    }
}
