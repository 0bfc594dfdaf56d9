package com.velvizo.android.profile.ui.profilemain

import unnamed.ProfilePreferenceViewData
import unnamed.ProfileUserViewData

/**
 * The profile screen's state as ProfileViewModel holds it (loadProfile, handleAuthError,
 * setInProgress) and OldProfileFragment's renderState takes it: one of four cases, unlike the
 * top-level ProfileViewState data class of the Compose profile screen (ExceptionHandler, id 103).
 */
sealed class OldProfileViewState {
    object Loading : OldProfileViewState()

    object Error : OldProfileViewState()

    data class LoggedIn(
        val preferences: ProfilePreferenceViewData,
        val user: ProfileUserViewData?,
        val isSprigEnabled: Boolean,
        val isBookingInProgress: Boolean,
        val isSprigLoggedOut: Boolean,
        val isOneTrustEnabled: Boolean,
    ) : OldProfileViewState()

    data class LoggedOut(
        val preferences: ProfilePreferenceViewData,
        val isSprigEnabled: Boolean,
        val isOneTrustEnabled: Boolean,
        val isBookingInProgress: Boolean,
    ) : OldProfileViewState()
}
