package com.velvizo.android.booking

import android.content.Intent
import com.google.android.gms.pay.PayClient
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.mobile.android.R
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Save tickets to Google Wallet, with sign-in and screens as ManageBookingTest drives them: Giulia's tickets come with
 * wallet passes (the stand-in's data), so with the wallet feature on her tickets screen offers "Add to Google Wallet". Google Pay's stand-in is
 * not ready, so the selected ticket's pass opens in the browser; once a test's own call makes it ready and accepting,
 * the pass goes to Google Pay instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class WalletPassJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()
    private val pass get() = Backend.server.baseUrl + "/wallet/pass/BR-500100004-1"

    @After fun googlePayAsItWas() {
        PayClient.readyToSavePasses = false
        PayClient.acceptsPasses = false
        PayClient.savedPasses.clear()
    }

    /** Giulia's tickets screen, its wallet button tapped. */
    private fun tapAddToWallet(): MainActivity {
        // The wallet feature, on as the app's local feature overrides hold it (no config server serves it here)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.FEATURE_FLAGS_OVERRIDE_PREFS", 0).edit()
            .putBoolean("save_to_wallet", true).commit()
        val main = screens.signInAndOpenTab("giulia@example.test", "Roma#2026")
        screens.click(main, "Belem Tower Skip-the-Line Ticket")
        screens.tap(main, "View tickets")
        screens.waitFor { "Ticket details" in screens.texts(main) }
        // The tickets' info, below the ticket cards
        main.findViewById<RecyclerView>(R.id.recyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        screens.click(main, "Add to Google Wallet")
        return main
    }

    @Test
    fun withoutGooglePayThePassOpensInTheBrowser() {
        val main = tapAddToWallet()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(pass, page.data.toString())
    }

    @Test
    fun withGooglePayReadyThePassIsSavedToIt() {
        PayClient.readyToSavePasses = true
        PayClient.acceptsPasses = true
        val main = tapAddToWallet()
        assertEquals(listOf(pass), PayClient.savedPasses)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }
}
