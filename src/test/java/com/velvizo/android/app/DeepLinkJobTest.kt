package com.velvizo.android.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.logIn
import com.velvizo.android.start.idleMillis
import com.velvizo.android.start.shows
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForAssignments
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.backend.s
import unnamed.AppComponentImpl
import unnamed.OnboardingPreferences

/**
 * Links the app accepts, opened as a browser hands them over: DeepLinkActivity resolves the link, the parser the
 * application registered starts MainActivity at the link's screen, which shows the backend stand-in's data.
 * A returning user (onboarding completed, as the start command's -Donboarded); a booking's link asks for a sign-in first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DeepLinkJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        // and has answered the consent prompt (which the login screen otherwise opens over itself)
        OTPublishersHeadlessSDK(app).saveConsent("Banner - Reject All")
    }

    /** Starts the activity [intent] names (or that takes it), then each one it starts, until one starts none; returns the last. */
    private fun follow(intent: Intent): Activity {
        var next: Intent? = intent
        lateinit var last: Activity
        while (next != null) {
            val name = next.component?.className ?: app.packageManager.resolveActivity(next, 0)!!.activityInfo.name
            last = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup().get()
            next = null
            // the link's own screen resolves it against the backend and always starts the next: wait longer for it
            for (i in 1..(if (last is DeepLinkActivity) 300 else 50)) {
                idleMillis(100)
                next = shadowOf(app).nextStartedActivity ?: continue
                break
            }
        }
        return last
    }

    private fun open(link: String) = follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java))

    /** The texts shown, once [shown] holds of them or 10 s have passed (the screens load from the backend). */
    private fun texts(activity: Activity, shown: (List<String>) -> Boolean): List<String> {
        waitFor { shown(texts(activity)) }
        return texts(activity)
    }

    private fun screen(main: Activity) =
        (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let { it as NavHostFragment }
            .navController.currentDestination?.id

    @Test
    fun productAndDestinationLinksOpenTheirScreens() {
        val product = open("https://www.tours.example/tours/Lisbon/Alfama-walking/d737-5010LIS1")
        assertEquals(R.id.pdp_fragment, screen(product))
        val title = "Alfama and Mouraria Walking Tour"
        assertTrue(texts(product) { title in it }.toString(), title in texts(product) { true })

        val destination = open("https://www.tours.example/Lisbon/d737-ttd")
        assertEquals(R.id.ttd_fragment, screen(destination))
        // the destination's things to do, from the backend's products there
        val inLisbon = Backend.store.products.filter { it.s("destinationId") == "737" }.map { it.s("title")!! }
        val shown = texts(destination) { it.containsAll(inLisbon) }
        assertTrue(shown.toString(), shown.containsAll(inLisbon + "Lisbon"))
    }

    @Test
    fun aResetPasswordLinkOpensTheResetScreenByTheRemoteConfig() {
        // the app at the front has its experiments (the remote config's flag among them); back at the front it loads
        // the backend's deep-link config (deepLinksConfig), the only one that names this link's screen
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(waitForAssignments())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val deepLinks = (app as VelvizoApplication).generatedComponent().let { it as AppComponentImpl }.singletonComponent.remoteConfigDeepLinksUseCase.get()
        assertTrue(waitFor { deepLinks() != null })

        val account = Backend.store.accounts.values.first()
        val reset = open("https://www.tours.example/account/resetPassword?xp=reset-${account.id}")
        assertEquals(R.id.reset_password, screen(reset))
        // the token is the backend's own: the screen shows the address it was sent for
        assertTrue(texts(reset, withViews = true).toString(), shows(reset, account.email, withViews = true))
    }

    @Test
    fun aBookingLinkOpensTheBookingAfterSignIn() {
        val login = open("https://www.tours.example/account/booking/detail/BR-500100001/summary")
        assertTrue(login is LoginActivity)
        logIn(login)
        assertTrue(login.isFinishing)
        // the sign-in goes on to the link it was opened for
        val next = shadowOf(login).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("login started nothing", next)

        val main = follow(next)
        assertEquals(R.id.booking_details_fragment, screen(main))
        val shown = texts(main) { "Colosseum, Forum and Palatine Hill Tour" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Colosseum, Forum and Palatine Hill Tour", "2 adults")))
    }

    @Test
    fun aReviewLinkOpensItsScreenOnceAfterARotation() {
        val login = open("https://www.tours.example/review/create?bookingRef=BR-500100001")
        logIn(login)
        // the sign-in goes on to the link once the backend has answered
        idleMillis(1000)
        val main = follow(shadowOf(login).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertEquals(R.id.webview_fragment, screen(main))

        // the same start, then turned (its state saved, the screen made again from it): the restored back stack
        // already holds the review screen
        val state = Bundle()
        Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().pause().saveInstanceState(state).stop().destroy()
        val turned = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        idleMillis(1000)
        val host = turned.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(1, host.navController.currentBackStack.value.count { it.destination.id == R.id.webview_fragment })
    }
}
