/*
 * Holds the parcelable state of the signup form: the entered names and password, per-field and
 * general errors, button flags, the newsletter choice and an optional disclaimer for a bottom
 * sheet. Every property is a val, so an update means building a new instance, for example with
 * copy. The secondary constructor builds the starting state.
 */
package com.velvizo.android.login.ui.signup

import android.os.Parcelable
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize
import unnamed.empty

@Parcelize
data class SignupViewState(
    val email: String,
    val firstName: String,
    val firstNameError: UiText?,
    val lastName: String,
    val lastNameError: UiText?,
    val passwordData: VtrPasswordTextFieldData,
    val isCreateAccountButtonLoading: Boolean,
    val isCreateAccountButtonEnabled: Boolean,
    val isEmailNewsletterChecked: Boolean,
    val generalError: UiText?,
    val bottomSheetDisclaimer: Disclaimer?,
    /** Set by SignupViewModel's validators: the first-name field failed its rules. */
    val hasEmailValidationError: Boolean = false,
    /** Set by SignupViewModel's validators: the last-name field failed its rules. */
    val hasConfirmEmailValidationError: Boolean = false,
    /** Set by SignupViewModel's validators: the password failed its rules. */
    val hasPasswordValidationError: Boolean = false,
) : Parcelable {
    /**
     * Starting state: for example, SignupViewState(email, passwordData, true) has empty names, no
     * errors, a button neither loading nor enabled, no disclaimer, the newsletter box checked and
     * all three validation flags false.
     */
    constructor (
        email: String,
        passwordData: VtrPasswordTextFieldData,
        isEmailNewsletterChecked: Boolean
    ) : this(
        email = email,
        firstName = String.empty(),
        firstNameError = null,
        lastName = String.empty(),
        lastNameError = null,
        passwordData = passwordData,
        isCreateAccountButtonLoading = false,
        isCreateAccountButtonEnabled = false,
        isEmailNewsletterChecked = isEmailNewsletterChecked,
        generalError = null,
        bottomSheetDisclaimer = null
    )
}
