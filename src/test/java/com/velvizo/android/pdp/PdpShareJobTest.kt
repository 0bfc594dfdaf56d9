/*
 * Opens the product page for "5010LIS1", taps the top bar's share button and inspects the activity
 * it starts. That activity must be a system chooser wrapping an ACTION_SEND intent whose text
 * names the product and its link, and whose subject is the fixed share line.
 */
package com.velvizo.android.pdp

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.tap
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * Sharing a product, with the backend stand-in as StartApp starts it: the product page's top bar share button opens
 * the system chooser over a plain-text message with the product's title and its page's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PdpShareJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theShareButtonSharesTheProductsTitleAndLink() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        // Each nextStartedActivity call removes one started intent, so this drains any the launch
        // started. The read after the tap then sees only the share.
        while (shadowOf(main).nextStartedActivity != null) Unit

        // The tap may wait up to 10 seconds for the share button to appear.
        tap(main, tag = "pdp_top_nav_btn_share", waitSeconds = 10)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The real send intent sits inside the chooser under EXTRA_INTENT; the !! fails if it is
        // missing.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text combines the product's title and its page URL for "5010LIS1".
        assertEquals("Check out Alfama and Mouraria Walking Tour on Velvizo: https://www.tours.example/product/5010LIS1", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Check out this experience on Velvizo", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
