package com.velvizo.android.login

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.facebook.CustomTabMainActivity
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForRemoteFlag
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
import org.robolectric.shadows.ShadowToast

/**
 * "Continue with Google" / "Continue with Facebook" on the newer login's landing (the remote flags
 * `sign_in_methods_deprecation`, `google_login` and `facebook_login`, from the backend stand-in's `features`): the button
 * starts its SDK's sign-in activity, whose own answer here (no Google Play services, no Facebook app or server to
 * reach) comes back to the landing, which logs in with it, fails and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SocialLoginJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            Backend.store.features += listOf("sign_in_methods_deprecation", "google_login", "facebook_login")
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    /**
     * Taps [button] on the landing, runs the SDK's activity it starts (for the landing, as its caller), lets [answer]
     * act on it as the device would, and hands that activity's result back to the landing.
     */
    private fun signInWith(button: String, answer: (Activity) -> Unit = {}): LoginActivity {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitForRemoteFlag("facebook_login") && waitForRemoteFlag("google_login"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertTrue(shows(login, button))
        tap(login, button, exact = true)
        // the SDK's activity, started for a result (the start's consent prompt was started before it, for none)
        val started = generateSequence { shadowOf(login).nextStartedActivityForResult }.first { it.requestCode >= 0 }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
        shadowOf(controller.get()).setCallingActivity(login.componentName)
        val sdk = controller.setup().get()
        idle(1)
        answer(sdk)
        assertTrue(waitFor { sdk.isFinishing })
        shadowOf(login).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return login
    }

    private fun showsTheFailure(login: LoginActivity) {
        val failure = login.getString(R.string.velvizo_native_login_couldnt_log_in)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == failure })
        val nav = (login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.landing_fragment, nav.currentDestination?.id)
    }

    @Test
    fun googleSignInFailsWithTheAppsMessage() = showsTheFailure(signInWith("Continue with Google"))

    /**
     * Facebook's login (no Facebook app here) opens its page in a browser's custom tab, which this device has none of;
     * the SDK then gives up with its own error.
     */
    @Test
    fun facebookSignInFailsWithTheAppsMessage() = showsTheFailure(signInWith("Continue with Facebook") { facebook ->
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val tab = shadowOf(facebook).nextStartedActivityForResult
        val tabController = Robolectric.buildActivity(CustomTabMainActivity::class.java, tab.intent)
        shadowOf(tabController.get()).setCallingActivity(facebook.componentName)
        val noBrowser = tabController.setup().get()
        shadowOf(facebook).receiveResult(tab.intent, shadowOf(noBrowser).resultCode, shadowOf(noBrowser).resultIntent)
    })
}
