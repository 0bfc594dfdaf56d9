package com.velvizo.android.login.ui.landing

import unnamed.AuthEvent

/**
 * An event of the login landing screen's view model (LandingViewModel.viewEvents) that LandingFragment
 * handles once (EventHandlerRef kind 3; OpenLogin and Login in processViewEvent).
 */
sealed class LandingViewEvent : AuthEvent() {
    /** Start the login of the user's last sign-in provider (LoginFlowLambda 2): 3 Velvizo, 5 Google, 6 Facebook. */
    data class Login(val kind: Int) : LandingViewEvent()

    /** Open the e-mail and password login for the e-mail the user gave (EmailCheckTask): to_velvizo_login. */
    data class OpenLogin(val email: String) : LandingViewEvent()

    /** A Google or Facebook sign-in found the e-mail's account under another sign-in method (handleAuthResult): ShowTryDifferentMethod. */
    object UserCollision : LandingViewEvent()

    companion object {
        /** The one collision event, under the name handleAuthResult posts it by. */
        @JvmField
        val userCollision: LandingViewEvent = UserCollision
    }
}
