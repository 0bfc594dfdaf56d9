package com.velvizo.android.start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.mobile.android.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs in on the login screen [login] with an account of the backend stand-in's data file, as a user types it. */
fun logIn(login: Activity, email: String = "ana@example.test", password: String = "Lisboa-2026") {
    login.findViewById<TextInputEditText>(R.id.email_address).setText(email)
    login.findViewById<TextInputEditText>(R.id.password).setText(password)
    login.findViewById<View>(R.id.login_button).performClick()
    idle()
}

/** Starts the login screen as [intent] opens it (the app's login intent by default) and signs in there ([logIn]); returns the login screen. */
fun signIn(
    email: String = "ana@example.test", password: String = "Lisboa-2026",
    intent: Intent = LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication()),
): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    idle(1)
    logIn(login, email, password)
    return login
}
