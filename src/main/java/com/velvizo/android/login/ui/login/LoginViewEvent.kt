package com.velvizo.android.login.ui.login

/** The password login screen's one-off events; LoginFragment.handleEvent carries each out. */
sealed class LoginViewEvent

/** An autofill of the credentials; this screen needs no action for it. */
object AutoFillLoginViewEvent : LoginViewEvent()

/** Opens the forgot-password screen for [email]. */
data class ForgotPasswordViewEvent(val email: String) : LoginViewEvent()

/** Goes back to choose another login method for [email]. */
data class TryAnotherMethodViewEvent(val email: String) : LoginViewEvent()

/** A social login's link could not load: shows [messageResId] as a toast. */
data class UnableToLoadSocialLinkViewEvent(val messageResId: Int) : LoginViewEvent()

/** The one-time login link went out to [email]: on to the magic-link e-mail screen. */
data class MagicLinkSentViewEvent(val email: String) : LoginViewEvent()
