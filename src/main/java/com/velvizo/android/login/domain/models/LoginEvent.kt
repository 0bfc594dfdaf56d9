package com.velvizo.android.login.domain.models

/** A change of the user's login state, as the login use case reports it. */
sealed class LoginEvent {
    /** Whether the user is logged in after this change. */
    val isLoggedIn: Boolean get() = this is Login

    /** The user logged in. */
    object Login : LoginEvent()

    /** The user logged out; [refresh] as the logout call was asked for. */
    data class Logout(val refresh: Boolean) : LoginEvent()
}
