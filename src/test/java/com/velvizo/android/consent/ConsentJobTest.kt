package com.velvizo.android.consent

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.texts
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The signed-in user's email notification settings, opened from the profile tab's row as the app opens them
 * (to_email_notifications_fragment): the marketing-emails switch reads the account's choice from the backend
 * stand-in, and a changed, saved choice is kept there and shows when the screen opens again; a save the backend
 * refuses shows the error, not the unsaved choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ConsentJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private lateinit var main: Activity

    private fun node(tag: String): SemanticsNode? = node(main, tag = tag)

    /** The marketing-emails switch once the screen has loaded it (for at most 10 s: it loads from the backend). */
    private fun marketingSwitch(): SemanticsNode {
        repeat(10) { node("email_notifications_switch_marketing_emails")?.let { return it }; idle(1) }
        return node("email_notifications_switch_marketing_emails")!!
    }

    private fun openEmailNotifications() {
        main.findViewById<View>(R.id.profileRowEmailNotifications).performClick()
        idle()
    }

    /** Signs in on the login screen, then opens the email notifications from the profile tab (the default, old profile). */
    private fun openEmailNotifications(email: String, password: String) {
        ShadowChoreographer.setPaused(true)
        signIn(email, password)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        openEmailNotifications()
    }

    @Test
    fun marketingEmailsChoiceIsSavedAndReadBack() {
        openEmailNotifications("tom@example.test", "Paris!123")
        assertEquals(ToggleableState.Off, marketingSwitch().config[SemanticsProperties.ToggleableState])
        marketingSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        node("email_notifications_btn_save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(true, Backend.store.accounts.values.first { it.email == "tom@example.test" }.subscribeToCrmEmails)

        node("email_notifications_btn_back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        openEmailNotifications()
        assertEquals(ToggleableState.On, marketingSwitch().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun aSaveTheBackendRefusesShowsTheError() {
        openEmailNotifications("giulia@example.test", "Roma#2026")
        marketingSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        // The session ends on the backend before the save
        Backend.store.sessions.clear()
        node("email_notifications_btn_save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The error shows in place of the switch, which would read as saved, and the choice stays on the backend
        assertEquals(null, node("email_notifications_switch_marketing_emails"))
        assertTrue(texts(main).any { "Something went wrong" in it })
        assertEquals(true, Backend.store.accounts.values.first { it.email == "giulia@example.test" }.subscribeToCrmEmails)
    }
}
