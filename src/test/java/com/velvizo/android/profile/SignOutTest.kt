package com.velvizo.android.profile

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.android.start.views
import com.velvizo.android.start.waitFor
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Signing out, with the backend stand-in as StartApp starts it: a signed-in user whose bookings tab lists the account's
 * booking logs out on the profile tab (the Compose profile and the older one) or deactivates the account (account
 * information, deactivate, confirm); the session ends and the bookings tab shows its signed-out (empty) view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SignOutTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private lateinit var main: MainActivity

    private fun node(label: String): SemanticsNode? = node(main, label)

    private fun tap(label: String): Unit = tap(main, label, waitSeconds = 10)

    private fun shownText(text: String) = views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    private val tabs get() = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar)

    /** Signs in on the login screen, opens the bookings tab (the account's booking shows), then the profile tab. */
    private fun signInAndOpenProfile(composeProfile: Boolean) {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit().putBoolean("profile_compose_migration", composeProfile).commit()
        signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        tabs.selectedItemId = R.id.bookings_graph
        assertTrue(waitFor { shownText("Colosseum, Forum and Palatine Hill Tour") })
        tabs.selectedItemId = if (composeProfile) R.id.profile_fragment else R.id.old_profile_fragment
        idle()
    }

    /** The session has ended: the bookings tab no longer lists the account's booking but its empty view. */
    private fun assertSignedOut() {
        tabs.selectedItemId = R.id.bookings_graph
        assertTrue(waitFor { shownText("No bookings yet") })
        assertFalse(shownText("Colosseum, Forum and Palatine Hill Tour"))
    }

    @Test
    fun logOutOnTheComposeProfileEndsTheSession() {
        signInAndOpenProfile(composeProfile = true)
        tap("Log out")
        // The profile shows its signed-out header
        assertTrue(waitFor { node("Log in or sign up") != null })
        assertSignedOut()
    }

    @Test
    fun logOutOnTheOlderProfileEndsTheSession() {
        signInAndOpenProfile(composeProfile = false)
        main.findViewById<View>(R.id.profileRowLogOut).performClick()
        // The profile shows its signed-out rows: the log-out row goes
        assertTrue(waitFor { !main.findViewById<View>(R.id.profileRowLogOut).isShown })
        assertSignedOut()
    }

    @Test
    fun deactivatingTheAccountSignsItOut() {
        signInAndOpenProfile(composeProfile = true)
        tap("Account information")
        tap("Deactivate")
        main.findViewById<View>(R.id.btnConfirm).performClick()
        // The deactivated account is signed out and the profile screen opens, signed out
        assertTrue(waitFor { node("Log in or sign up") != null })
        assertEquals(false, Backend.store.accounts.values.first { it.email == "ana@example.test" }.active)
        assertSignedOut()
    }
}
