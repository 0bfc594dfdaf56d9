/*
 * Draws the sign-up form from one SignupViewState and sends every user action to a SignupCallbacks
 * lambda, keeping no state of its own. The view model rebuilds viewState and the screen
 * recomposes; text edits, focus changes, clicks and link taps go back out through the callbacks. A
 * scrolling column holds the fields, password rules, newsletter checkbox, submit control and legal
 * text. The disclaimer dialog sits outside that column and appears only while
 * viewState.bottomSheetDisclaimer is non-null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R

/** A screen that fills its window, inside the window's insets (the sign-up screen's root). */
fun Modifier.fullScreen(): Modifier = fillMaxSize().withScreenInsets()

/**
 * The sign-up form (SignupFragment): the e-mail being signed up, first and last name and password
 * with their errors, the general error, the newsletter opt-in, the create-account button (a
 * progress circle while the account is made), the legal text with its links, and the sign-up
 * disclaimer as a dialog while the state holds one. Every change goes to [callbacks]; the screen
 * itself keeps no state.
 */
@Composable
fun SignupContent(
    modifier: Modifier,
    viewState: SignupViewState,
    callbacks: SignupCallbacks,
) {
    // Context used by asString to turn firstNameError, lastNameError and generalError into text.
    val context = LocalContext.current
    // Calls onResume on every ON_RESUME while this composable is composed, so each return to the
    // screen reaches the callbacks, not only its first showing.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { callbacks.onResume() }
    // The column scrolls so the form stays reachable when there is too little height, and spacedBy
    // puts 12 dp between children.
    Column(
        modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = callbacks.onCloseClicked, modifier = Modifier.testTag("signup_close_button")) {
            Text(stringResource(R.string.velvizo_native_close))
        }
        Text(viewState.email)
        Text(stringResource(R.string.orion_signup_for_velvizo), modifier = Modifier.testTag("signup_title_text"))
        Text(stringResource(R.string.velvizo_native_signup_label), modifier = Modifier.testTag("signup_subtitle_text"))
        // supportingText is null when firstNameError is null, so the field shows no helper line at
        // all.
        OutlinedTextField(
            value = viewState.firstName,
            onValueChange = callbacks.onFirstNameChanged,
            label = { Text(stringResource(R.string.velvizo_profile_personalInformation_firstName)) },
            isError = viewState.firstNameError != null || viewState.hasEmailValidationError,
            supportingText = viewState.firstNameError?.let { error -> { Text(error.asString(context)) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().onFocusChanged { callbacks.onFirstNameFocusChanged(it.isFocused) },
        )
        OutlinedTextField(
            value = viewState.lastName,
            onValueChange = callbacks.onLastNameChanged,
            label = { Text(stringResource(R.string.velvizo_profile_personalInformation_lastName)) },
            isError = viewState.lastNameError != null || viewState.hasConfirmEmailValidationError,
            supportingText = viewState.lastNameError?.let { error -> { Text(error.asString(context)) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().onFocusChanged { callbacks.onLastNameFocusChanged(it.isFocused) },
        )
        // passwordData.text may be null; orEmpty shows it as an empty field.
        OutlinedTextField(
            value = viewState.passwordData.text.orEmpty(),
            onValueChange = callbacks.onPasswordChanged,
            label = { Text(stringResource(R.string.orion_password)) },
            isError = viewState.hasPasswordValidationError,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                // On gaining focus onPasswordFieldClicked runs first, then the focus change is
                // reported; losing focus reports only the change.
                if (it.isFocused) callbacks.onPasswordFieldClicked()
                callbacks.onPasswordFieldFocusChanged(it.isFocused)
            },
        )
        // Each requirement gets a check mark when satisfied and a bullet otherwise: one satisfied
        // rule and one unmet rule give two lines, and only the first is ticked. An empty list adds
        // nothing.
        viewState.passwordData.passwordRequirements.forEach { requirement ->
            Text((if (requirement.isSatisfied) "\u2713 " else "\u2022 ") + requirement.label)
        }
        viewState.generalError?.let { Text(it.asString(context)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = viewState.isEmailNewsletterChecked, onCheckedChange = callbacks.onNewsletterCheckboxClicked)
            Text(stringResource(R.string.orion_optin_subscription_checkbox_v2))
        }
        // While the account is being created the spinner replaces the button, so it cannot be
        // tapped again until loading ends.
        if (viewState.isCreateAccountButtonLoading) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = callbacks.onCreateAccountClicked,
                enabled = viewState.isCreateAccountButtonEnabled,
                modifier = Modifier.fillMaxWidth().testTag("signup_create_account_button"),
            ) {
                Text(stringResource(R.string.orion_sign_up_create_account))
            }
        }
        // The three format arguments are href attributes whose values are the strings
        // SignupViewModel.onLinkClicked matches: the terms and privacy paths are tracked and
        // opened, and the agreement key shows the sign-up disclaimer.
        val legalText = stringResource(
            R.string.orion_create_account_agree_to_terms_v2,
            "href=\"/pages/terms.html\"",
            "href=\"/pages/privacy.html\"",
            "href=\"AGREEMENT_WITH_VELVIZO\"",
        )
        // VtrTextView draws the legal text, and update reapplies it with a handler that wraps each
        // tapped href in LinkData.
        AndroidView(
            factory = { VtrTextView(it) },
            update = { it.setTextWithLinks(legalText, { href -> callbacks.onLinkClicked(LinkData(href)) }) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
    // Dismissing the dialog and tapping its close button both report
    // onDisclaimerBottomSheetDismissed, and the dialog stays until the state clears the
    // disclaimer.
    val disclaimer = viewState.bottomSheetDisclaimer
    if (disclaimer != null) {
        AlertDialog(
            onDismissRequest = callbacks.onDisclaimerBottomSheetDismissed,
            title = { Text(disclaimer.title) },
            text = { Text(disclaimer.text) },
            confirmButton = {
                TextButton(onClick = callbacks.onDisclaimerBottomSheetDismissed) { Text(stringResource(R.string.velvizo_native_close)) }
            },
        )
    }
}
