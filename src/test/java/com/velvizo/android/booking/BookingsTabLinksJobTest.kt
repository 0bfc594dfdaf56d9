package com.velvizo.android.booking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.signIn
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.FeatureFlag
import unnamed.OnboardingPreferences

/**
 * The links whose arguments the bookings tab acts on (UpcomingBookingsArgs): a travel companion invitation opens the
 * reservation sharing takeover, which accepts it; a contact-the-operator link hands its url to the inbox, which opens the
 * operator's page.
 * A returning, signed-in user, with reservation sharing on as the debug panel's feature overrides set it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingsTabLinksJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
            .putBoolean("reservation_sharing_safety", true).commit()
    }

    /** Opens [link] as a browser hands it over; returns the main screen DeepLinkActivity starts for it. */
    private fun open(link: String): Pair<Activity, NavHostFragment> {
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        var next: Intent? = null
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun anInvitationLinkOpensTheTakeoverThatAcceptsIt() {
        signIn("tom@example.test", "Paris!123")
        val code = "BR-500100001".hashCode().toUInt()
        val (main, host) = open("https://www.tours.example/account/booking/BR-500100001/travel-companion-invitation?code=$code")
        assertEquals(R.id.reservation_sharing_takeover_fragment, host.navController.currentDestination?.id)
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Ana invited you to join their booking." } })
        tap(main, "Accept invite", waitSeconds = 10)

        assertTrue(waitFor { "u1002" in Backend.store.bookings.getValue("BR-500100001").companions })
        // The accepted booking opens: the main screen at its details
        val booking = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val details = booking.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.booking_details_fragment, details.navController.currentDestination?.id)
    }

    @Test
    fun aContactTheOperatorLinkOpensTheOperatorsPage() {
        signIn()
        val link = "https://www.tours.example/account/booking/BR-500100001/contactTourOperator"
        val (_, host) = open(link)
        // The inbox is handed the link and, without the native conversation, opens it in the web view
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        assertEquals(link, host.navController.currentBackStackEntry!!.arguments!!.getString("url"))
        assertTrue(host.navController.previousBackStackEntry!!.destination.id == R.id.message_list_fragment)
    }

    @Test
    fun withNativeConversationAContactTheOperatorLinkOpensTheConversation() {
        Backend.store.experiments[FeatureFlag.NativeConversation.key] = listOf("Variant A")
        try {
            signIn()
            val (main, host) = open("https://www.tours.example/account/booking/BR-500100001/contactTourOperator")
            // The inbox opens the booking's conversation in the app: the stand-in's seeded operator message
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.conversation_fragment })
            assertTrue(waitFor { composeNodes(main).any { "please meet us at the Colosseo metro exit" in text(it) } })
        } finally {
            Backend.store.experiments.remove(FeatureFlag.NativeConversation.key)
        }
    }
}
