package com.velvizo.android.login

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForRemoteFlag
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The newer login (login_graph), which the app opens with the remote flag `sign_in_methods_deprecation` on (the
 * backend stand-in's `features`, fetched for a user who allowed tracking): its landing takes the e-mail, goes on to
 * the password login for it, and the stand-in's account signs in and closes login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LoginLandingJobTest {

    companion object {
        // the user agreed to tracking on an earlier start, so the app fetches the remote config, whose flags these are;
        // served before the app is made (a process already in the foreground fetches as the app starts)
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            Backend.store.features += "sign_in_methods_deprecation"
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    /** Types [value] into the screen's text field [index]. */
    private fun type(activity: Activity, index: Int, value: String) {
        val field = composeNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.toList()[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(1)
    }

    @Test
    fun theLandingsEmailLogsIn() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitForRemoteFlag("sign_in_methods_deprecation"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        val nav = (login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.login_graph, nav.graph.id)
        assertTrue(shows(login, "Log in or sign up"))

        type(login, 0, "ana@example.test")
        tap(login, "Log in or sign up", exact = true)
        assertTrue(waitFor { nav.currentDestination?.id == R.id.login_fragment })
        type(login, 1, "Lisboa-2026")
        tap(login, "Log in with password", exact = true)

        assertTrue(waitFor { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("u1001", FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun anAddressThatIsNotOneLeavesTheLoginButtonEnabled() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitForRemoteFlag("sign_in_methods_deprecation"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertTrue(shows(login, "Log in or sign up"))

        // "ana@" starts no check, so nothing is loading: the button can still be used for a corrected address
        type(login, 0, "ana@")
        tap(login, "Log in or sign up", exact = true)
        assertFalse(SemanticsProperties.Disabled in node(login, "Log in or sign up", exact = true, clickable = true)!!.config)
    }

    @Test
    fun theExpiredLoginNoticeIsNotShownAgainWhenTheScreenIsRecreated() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitForRemoteFlag("sign_in_methods_deprecation"))
        val intent = LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication()).putExtra("SHOW_LOGIN_EXPIRED", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        idle(1)
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("Your login has expired", notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        notice.dismiss()

        // the landing saves that it told the user, so the recreated screen does not tell it again
        val saved = Bundle()
        login.pause().saveInstanceState(saved).stop().destroy()
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup(saved)
        idle(1)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
