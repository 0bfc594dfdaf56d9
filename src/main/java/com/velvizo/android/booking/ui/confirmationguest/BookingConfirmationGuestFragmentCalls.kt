package com.velvizo.android.booking.ui.confirmationguest

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.mobile.android.R
import unnamed.LoginIntents
import unnamed.SignInClicked
import unnamed.ViewBookingsClicked
import unnamed.navigateSafely

/**
 * The guest confirmation's events (BranchingLambda kind 19): view bookings opens the bookings tab; sign in opens
 * the login screen from the bookings starting point, on top of this one if it is already there.
 */
internal fun BookingConfirmationGuestFragment.handleEvent(event: Any?) {
    when (event) {
        ViewBookingsClicked.instance -> findNavController().navigateSafely(R.id.global_to_bookings, null)
        SignInClicked.instance -> {
            val intent: Intent = LoginIntents.createLoginIntent(analyticsTracker, LoginStartingPoint.BOOKINGS, 1)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            loginLauncher.launch(intent)
        }
    }
}
