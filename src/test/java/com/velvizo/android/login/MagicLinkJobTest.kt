package com.velvizo.android.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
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

        // A used link is refused: the app starts signed out
        FirebaseAuth.getInstance().c()
        assertTrue(open(sent.link) is MainActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
