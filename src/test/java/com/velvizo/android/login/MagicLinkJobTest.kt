package com.velvizo.android.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.idleMillis
import com.velvizo.android.start.node
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
import com.velvizo.android.start.waitForRemoteFlag
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import unnamed.OnboardingPreferences

/**
 * Magic-link sign-in with the backend stand-in as StartApp starts it, for a returning user, with the remote flags
 * sign_in_methods_deprecation (the newer login) and magic_link_app_specific (the app's own sign-in link) on: on the
 * login screen an account's e-mail and "Email me a login link" send the one-time link, which the stand-in keeps as it
 * would e-mail it, and the magic-link e-mail screen shows. That link, opened as a browser hands it over, starts the
 * splash with it, which signs in to that account and opens the main screen; the used link signs in no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class MagicLinkJobTest {

    companion object {
        private val flags = listOf("sign_in_methods_deprecation", "magic_link_app_specific")

        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            // Served before the app starts, whose remote config fetches them at its start (for a TRACK choice)
            Backend.store.features += flags
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Opens [link] through DeepLinkActivity, then each activity started after it, until one starts none; returns the last. */
    private fun open(link: String): Activity {
        while (shadowOf(app).nextStartedActivity != null) continue // those started before
        var next: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)
        lateinit var last: Activity
        while (next != null) {
            last = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            next = (1..50).firstNotNullOfOrNull { idleMillis(100); shadowOf(app).nextStartedActivity }
        }
        return last
    }

    @Test
    fun anEmailedLinkSignsInToItsAccountOnce() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        // The running app (its remote config fetched once it comes to the foreground) opens login
        Robolectric.buildActivity(MainActivity::class.java).setup()
        flags.forEach { assertTrue(waitForRemoteFlag(it)) }
        idle(1)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(app)).setup().get()
        idle(1)

        // The landing's e-mail opens the e-mail login, which offers the login link
        composeNodes(login).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ana@example.test"))
        idle(1)
        tapText(login, app.getString(R.string.orion_userAccount_text_signinorsignup))
        tap(login, tag = "login_btn_email_magic_link", waitSeconds = 5)
        assertTrue(shows(login, app.getString(R.string.velvizo_native_magic_link_email_title)))
        val sent = Backend.store.signInLinks.single()
        assertEquals("ana@example.test", sent.email)
        assertNull(FirebaseAuth.getInstance().currentUser)

        // The e-mailed link signs in to that account and lands on the main screen
        val account = Backend.store.accounts.values.single { it.email == "ana@example.test" }
        assertTrue(open(sent.link) is MainActivity)
        assertEquals(account.id, FirebaseAuth.getInstance().currentUser?.uid)

        // A used link is refused: login opens over the main screen, signed out, and tells that the login expired
        FirebaseAuth.getInstance().c()
        val shown = openAll(sent.link)
        assertTrue(shown.any { it is LoginActivity } && shown.any { it is MainActivity })
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(app.getString(R.string.mobile_your_login_expired_8e0), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** Opens [link] as [open] does, each round building every activity started (in the order started); returns them all (login over main, say). */
    private fun openAll(link: String): List<Activity> {
        while (shadowOf(app).nextStartedActivity != null) continue
        val built = mutableListOf<Activity>()
        var round = listOf(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java))
        while (round.isNotEmpty()) {
            round.forEach { built += Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }
            // Robolectric hands the started intents back last first
            round = (1..50).firstNotNullOfOrNull { idleMillis(100); generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().ifEmpty { null } }.orEmpty()
        }
        return built
    }

    /** [email]'s login screen asks for [email]'s login link and returns the link the stand-in keeps for it. */
    private fun requestLink(email: String): String {
        askForLink(email)
        return Backend.store.signInLinks.last { it.email == email }.link
    }

    /** The login screen, asked for [email]'s login link, showing the magic-link e-mail screen. */
    private fun askForLink(email: String): Activity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        flags.forEach { assertTrue(waitForRemoteFlag(it)) }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(app)).setup().get()
        idle(1)
        composeNodes(login).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        idle(1)
        tapText(login, app.getString(R.string.orion_userAccount_text_signinorsignup))
        tap(login, tag = "login_btn_email_magic_link", waitSeconds = 5)
        return login
    }

    /** Types [email] into the magic-link confirmation of [login] and logs in with its link. */
    private fun confirm(login: Activity, email: String) {
        assertTrue(shows(login, app.getString(R.string.velvizo_native_magic_link_enter_email)))
        composeNodes(login).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        idle(1)
        tapText(login, app.getString(R.string.orion_login), after = { idle(2) })
    }

    /**
     * A link opened on a device that did not ask for it (no address kept there) opens login's confirmation over the
     * main screen, which asks for the address and signs in to that account; the same link, used, shows there that it
     * expired, and a new one is sent to that address.
     */
    @Test
    fun aLinkOpenedWithoutItsAddressAsksForItThenSignsInOnce() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        val link = requestLink("ana@example.test")
        val account = Backend.store.accounts.values.single { it.email == "ana@example.test" }
        val device = app.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", 0)
        device.edit().remove("magic_link_email_key").commit()

        val first = openAll(link)
        val login = first.filterIsInstance<LoginActivity>().single()
        assertTrue(first.any { it is MainActivity })
        assertNull(FirebaseAuth.getInstance().currentUser)
        confirm(login, "ana@example.test")
        assertEquals(account.id, FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(login.isFinishing)

        // The used link: the expiry screen, whose "Request a new link" sends a new one
        FirebaseAuth.getInstance().c()
        val again = openAll(link).filterIsInstance<LoginActivity>().single()
        confirm(again, "ana@example.test")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(shows(again, app.getString(R.string.velvizo_native_magic_link_sign_in_expired_v2)))
        tapText(again, app.getString(R.string.velvizo_native_magic_link_request_new_link), after = { idle(2) })
        val resent = Backend.store.signInLinks.last()
        assertTrue(resent.email == "ana@example.test" && resent.link != link)
        // The class's other test counts the links it sends
        synchronized(Backend.store.signInLinks) { Backend.store.signInLinks.clear() }
    }

    /**
     * The magic-link e-mail screen's "Resend email" sends the address a new link and says so; the expiry screen of an
     * address that has no account says that its new link could not be sent.
     */
    @Test
    fun theScreensSendANewLinkAndTellWhetherItWent() {
        ShadowChoreographer.setPaused(true)
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        val login = askForLink("ana@example.test")
        val first = Backend.store.signInLinks.last()
        tapText(login, app.getString(R.string.velvizo_native_login_forgot_password_confirm_resend_email_button), after = { idle(2) })
        val again = Backend.store.signInLinks.last()
        assertTrue(again.email == "ana@example.test" && again.link != first.link)
        assertTrue(shows(login, app.getString(R.string.velvizo_native_resent_the_email_v2)))

        // A link opened without its address, given one with no account: the expiry screen, whose new link cannot go
        app.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", 0).edit().remove("magic_link_email_key").commit()
        val confirmation = openAll(again.link).filterIsInstance<LoginActivity>().single()
        confirm(confirmation, "nobody@example.test")
        assertTrue(shows(confirmation, app.getString(R.string.velvizo_native_magic_link_sign_in_expired_v2)))
        val sent = Backend.store.signInLinks.size
        tapText(confirmation, app.getString(R.string.velvizo_native_magic_link_request_new_link), after = { idle(2) })
        assertEquals(sent, Backend.store.signInLinks.size)
        assertTrue(shows(confirmation, app.getString(R.string.velvizo_mobile_login_email_me_error_v2)))
        synchronized(Backend.store.signInLinks) { Backend.store.signInLinks.clear() }
    }
}
