package com.velvizo.android.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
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
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.backend.BackendServer

/**
 * Sign-up with the backend stand-in as StartApp starts it: on the login screen the app opens, a new e-mail and the
 * "Sign up" link open the sign-up screen for that e-mail; the names and a password that meets the account rules create
 * the account, which the stand-in then holds, and login closes signed in to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SignUpJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Opens login as the app's login intent does, and signs up [email] through the "Sign up" link with a valid form;
     * [onScreen] runs once the sign-up screen shows.
     */
    private fun signUp(email: String, onScreen: () -> Unit = {}): LoginActivity {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        idle(1)
        login.findViewById<TextInputEditText>(R.id.email_address).setText(email)
        val noAccount = login.findViewById<TextView>(R.id.create_account_text)
        (noAccount.text as Spanned).getSpans(0, noAccount.text.length, ClickableSpan::class.java).single().onClick(noAccount)
        idle()

        // The sign-up screen is for the e-mail typed; its fields are the first and last name and the password
        assertTrue(shows(login, email))
        onScreen()
        val fields = composeNodes(login).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.toList()
        listOf("Nuno", "Costa", "Porto-2029x").forEachIndexed { i, value ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            idle(1)
        }
        // The password meets the account rules (the stand-in's, when the screen has them): the button is enabled
        assertNull(node(login, tag = "signup_create_account_button")!!.config.getOrNull(SemanticsProperties.Disabled))
        tap(login, tag = "signup_create_account_button")
        return login
    }

    @Test
    fun aNewEmailSignsUpAndLandsSignedIn() {
        val login = signUp("nuno@example.test")

        assertTrue(waitFor { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val account = Backend.store.accounts.values.single { it.email == "nuno@example.test" }
        assertEquals(account.id, FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun anEmailWithAnAccountIsNotSignedUpAgain() {
        val login = signUp("tom@example.test")

        assertTrue(shows(login, "Your account couldn't be created. Please try again."))
        assertFalse(login.isFinishing)
        assertEquals(1, Backend.store.accounts.values.count { it.email == "tom@example.test" })
    }

    @Test
    fun withoutPasswordRulesAnOrdinaryPasswordSignsUp() {
        val port = Backend.server.baseUrl.substringAfterLast(':').toInt()
        Backend.server.stop()
        val login = signUp("rita@example.test") { Backend.server = BackendServer(port).start() }

        assertTrue(waitFor { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(Backend.store.accounts.values.single { it.email == "rita@example.test" }.id, FirebaseAuth.getInstance().currentUser?.uid)
    }
}
