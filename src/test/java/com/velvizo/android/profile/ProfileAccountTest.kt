package com.velvizo.android.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.android.start.waitFor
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppConfigStore
import unnamed.ApplicationAdapter

/**
 * The signed-in user's account on the Compose profile tab (the debug panel's profile_compose_migration override),
 * with the backend stand-in as StartApp starts it: each personal-info editor saves to the backend and personal info
 * shows the saved values; a currency picked on the currency screen shows on the profile and prices explore in it.
 * With the migration off, the old personal info opens the phone editor on the saved phone and shows the number saved there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileAccountTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private lateinit var main: Activity

    /** Idles until a node of the screen reads [label] (for at most 10 s: the screens load on other threads). */
    private fun shows(label: String): Boolean = waitFor { node(main, label) != null }

    private fun tap(label: String): Unit = tap(main, label, waitSeconds = 10)

    private fun field(label: String) = composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null && label in text(it) }

    private fun type(label: String, value: String) {
        field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(1)
    }

    @Test
    fun personalInfoEditsAndCurrencyAreSavedAndShown() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit().putBoolean("profile_compose_migration", true).commit()
        // The point of sale's config as an earlier start loaded it (the foreground initializers load it from the backend)
        AppConfigStore(ApplicationAdapter(19, app)).apply { posCurrencyCode = "USD"; availableCurrencies = listOf("USD", "EUR", "GBP", "AUD") }
        signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar)
        tabs.selectedItemId = R.id.profile_fragment
        idle()

        tap("Personal information")
        tap("Full name")
        type("First name", "Anabela")
        tap("Save")
        tap("<")
        tap("Email")
        type("Email", "anabela@example.test")
        type("Password", "Lisboa-2026")
        tap("Save")
        tap("Phone number")
        type("Phone number", "913000111")
        tap("Save")
        tap("Date of birth")
        // The editor starts from the saved date
        assertEquals("1990-04-12", field("Date of birth").config.getOrNull(SemanticsProperties.EditableText)?.text)
        type("Date of birth", "1991-05-01")
        tap("Save")
        tap("Hometown")
        type("Hometown", "Par")
        tap("Paris, France")
        tap("<")

        val rows = listOf("Anabela Ferreira", "anabela@example.test", "+351 913000111", "May 1, 1991", "Paris, France")
        assertEquals(rows.map { true }, rows.map { shows(it) })
        val account = Backend.store.accounts.values.first { it.firstName == "Anabela" }
        assertEquals(listOf("anabela@example.test", "913000111", "1991-05-01", "479"),
            listOf(account.email, account.phone?.get("phoneNumber")?.toString()?.trim('"'), account.dateOfBirth, account.hometownId))

        tap("<")
        tap("Currency")
        tap("EUR")
        assertTrue(shows("Currency|EUR"))
        tabs.selectedItemId = R.id.explore_graph
        idle()
        assertTrue(shows("from EUR "))
    }

    @Test
    fun oldPersonalInfoEditsThePhoneItShows() {
        ShadowChoreographer.setPaused(true)
        signIn("tom@example.test", "Paris!123")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // The profile tab as the app adds it with profile_compose_migration off (the default)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        main.findViewById<View>(R.id.profileRowPersonalInfo).performClick()
        // The phone row's value once it reads [phone] (for at most 10 s: the screen loads the user from the backend)
        fun phoneRow(phone: String): String? {
            val value = { main.findViewById<View?>(R.id.rowPhoneNumber)?.findViewById<TextView>(R.id.txtRowValue)?.text?.toString() }
            repeat(10) { idle(1); if (value() == phone) return phone }
            return value()
        }
        assertEquals("+44 7700900123", phoneRow("+44 7700900123"))
        main.findViewById<View>(R.id.rowPhoneNumber).findViewById<View>(R.id.txtClickableAction).performClick()
        idle()
        // The editor starts from the saved phone: its number, dialling code and country
        assertEquals(listOf("7700900123", "+44", "GB"), listOf("Phone number", "+", "Country").map { field(it).config.getOrNull(SemanticsProperties.EditableText)?.text })
        type("Phone number", "7700900456")
        tap("Save")
        assertEquals("+44 7700900456", phoneRow("+44 7700900456"))
        assertEquals("7700900456", Backend.store.accounts.values.first { it.email == "tom@example.test" }.phone?.get("phoneNumber")?.toString()?.trim('"'))
    }

    @Test
    fun aTokenTheBackendRejectsShowsTheLoggedOutRows() {
        ShadowChoreographer.setPaused(true)
        signIn("tom@example.test", "Paris!123")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // The session ends on the backend before the profile tab loads the user
        Backend.store.sessions.clear()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        // The rows for a signed-out user: the log-in button and no log-out row
        assertTrue(waitFor { main.findViewById<View>(R.id.profileBtnLogIn).isShown })
        assertEquals(false, main.findViewById<View>(R.id.profileRowLogOut).isShown)
    }
}
