/*
 * Robolectric tests that walk the app's first start the way a device would, starting
 * `SplashActivity` and then, through `next()`, each activity the previous one started, with the
 * intent it was started with. The Choreographer is paused in each test, so screens move on only
 * when `idle()` runs. The tests fill onboarding, log in or tap through the pre-prompt. They then
 * check what reached `Backend.store`, which navigation destination is current, or which extras the
 * next activity got.
 */
package com.velvizo.android.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.logIn
import com.velvizo.android.start.shows
import com.velvizo.android.start.texts
import com.velvizo.android.start.views
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import unnamed.LandingViewModel2
import java.time.Duration

/**
 * A first start's onboarding with the backend stand-in as StartApp starts it: the destination the visitor picks and
 * the travel preferences they answer reach the backend, and the next start opens the main screen for that
 * destination; and the login screen's forgot-password link sends the reset e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingJobTest {

    /**
     * `Backend` is started once before any test in the class and stopped after the last, so every
     * test shares one `Backend.store` and what earlier tests wrote to it.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * The label must be on screen, Compose and classic views included, before it is tapped; when
     * it is missing, the failure message lists every text shown, which tells what screen the flow
     * is actually on.
     */
    private fun tap(activity: Activity, label: String) {
        assertTrue(texts(activity, withViews = true).toString(), shows(activity, label, withViews = true))
        com.velvizo.android.start.tap(activity, label, exact = true)
    }

    /** Starts the activity [from] started, with the intent it started it with. */
    private fun next(from: android.content.ContextWrapper): Activity {
        // Robolectric records started activities in a queue and this takes the oldest one still
        // waiting; if nothing was started, reading its component fails instead of returning.
        val intent = shadowOf(from).nextStartedActivity
        // `setup()` runs the activity through create, start and resume, and the started intent
        // goes with it, so its extras reach the new activity.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun firstStartOnboardingSendsThePreferencesAndTheNextStartOpensTheirDestination() {
        // With frames paused, each `idle()` below advances the UI a set amount, keeping the steps
        // in order.
        ShadowChoreographer.setPaused(true)
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        idle()
        // A start with nothing saved goes from the splash to onboarding.
        assertTrue(onboarding is OnboardingResolutionActivity)
        tap(onboarding, "Get started")
        // Types only "Pari" into the first field that accepts text; the "Paris, France" suggestion
        // it brings up is what gets picked.
        composeNodes(onboarding).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Pari"))
        tap(onboarding, "Paris, France")
        // The check-mark prefix on the label is how the screen shows that the destination is
        // selected.
        assertTrue(shows(onboarding, "\u2713 Paris, France", withViews = true))
        tap(onboarding, "Next")
        // The backend's questionnaire; its one question takes at most 3 answers, so the fourth tap picks nothing
        for (answer in listOf("Food Tours", "Walking Tours", "Day Trips", "Cruises")) tap(onboarding, answer)
        tap(onboarding, "Next")

        // The second "Next" ends onboarding.
        assertTrue(onboarding.isFinishing)
        // `single` requires exactly one preferences entry whose key does not start with "dest:".
        // It holds three references, one per accepted tap, in tap order.
        assertEquals(
            """{"answerReferences":["tag-21911","tag-21725","tag-21913"]}""",
            Backend.store.visitorPrefs.entries.single { !it.key.startsWith("dest:") }.value.toString(),
        )
        // A returning user: the start opens the main screen, whose Explore is for the destination picked
        val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        // The second splash start in the same test reads what onboarding saved and goes straight
        // to the main screen.
        assertTrue(main is MainActivity)
        assertTrue(shows(main, "Top things to do in Paris", withViews = true))
    }

    @Test
    fun aFirstStartWithAnUpcomingBookingOpensItAfterThePrePrompt() {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        idle(1)
        login.findViewById<EditText>(R.id.email_address).setText("ana@example.test")
        login.findViewById<EditText>(R.id.password).setText("Lisboa-2026")
        login.findViewById<View>(R.id.login_button).performClick()
        idle()
        // Empties the started-activity queue that `next()` reads, so the splash's intent below is
        // not mixed up with ones login started.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        idle(1)
        // The start screen is handed the signed-in visitor's next upcoming booking (the upcoming bookings' collector)
        val start = (onboarding as OnboardingResolutionActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.single() as OnboardingStartFragment
        // Hands the booking id to the start fragment's view model, which starts the pre-prompt.
        LandingViewModel2.handlePendingId(start.viewModel, "BR-500100001")
        idle()
        // The pre-prompt is read through the application's shadow, which shares the same queue of
        // started activities.
        val prompt = next(RuntimeEnvironment.getApplication())
        assertTrue(prompt is PrePromptPushNotificationsActivity)
        tap(prompt, "Skip")

        val main = next(prompt) as MainActivity
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After "Skip", the main screen lands on the booking's details rather than on its home
        // destination.
        assertEquals(R.id.booking_details_fragment, host.navController.currentDestination?.id)
        assertTrue(shows(main, "Colosseum, Forum and Palatine Hill Tour"))
    }

    @Test
    fun findMyBookingsSignsInThenHandsOnTheNextBooking() {
        ShadowChoreographer.setPaused(true)
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        idle()
        // Signed out, "I have a booking" opens the login screen as started from onboarding
        tap(onboarding, "Find my bookings")
        val login = next(onboarding)
        // Login knows it was opened from onboarding through this extra.
        assertEquals("ONBOARDING_START", login.intent.getStringExtra("LOGIN_STARTING_POINT"))
        logIn(login)
        // Clears what login started, so the next `next()` reads only what the second tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // Back on the start screen, signed in: the account's next upcoming booking goes on to the pre-prompt
        tap(onboarding, "Find my bookings")
        idle()
        val prompt = next(RuntimeEnvironment.getApplication())
        assertTrue(prompt is PrePromptPushNotificationsActivity)
        // The booking id reaches the pre-prompt as an extra; it carries the id on to the main
        // screen.
        assertEquals("BR-500100001", prompt.intent.getStringExtra("KEY_NEXT_UPCOMING_BOOKING_ID"))
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        idle(1)
        login.findViewById<View>(R.id.forgot_password).performClick()
        idle(1)
        // Only a shown `EditText` can be the reset form's e-mail field; `isShown` skips the login
        // form's fields still in the view tree.
        views(login.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("tom@example.test")
        login.findViewById<View>(R.id.btnResetPassword).performClick()
        idle()

        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Success is checked twice: by the navigation destination and by the message the user
        // sees.
        assertEquals(R.id.email_sent_fragment, host.navController.currentDestination?.id)
        assertTrue(shows(login, "We've sent you an email with a link to reset your password.", withViews = true))
    }
}
