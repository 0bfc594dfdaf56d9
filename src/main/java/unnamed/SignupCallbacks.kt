/*
 * Bundles thirteen signup-screen handlers, for resume, clicks, text edits, the newsletter checkbox
 * and focus changes, into one value. Data-class equality compares the lambda references.
 */
package unnamed

data class SignupCallbacks(
    val onResume: () -> Unit,
    val onCreateAccountClicked: () -> Unit,
    val onLinkClicked: (LinkData) -> Unit,
    val onPasswordFieldClicked: () -> Unit,
    val onFirstNameChanged: (String) -> Unit,
    val onLastNameChanged: (String) -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val onNewsletterCheckboxClicked: (Boolean) -> Unit,
    val onPasswordFieldFocusChanged: (Boolean) -> Unit,
    val onFirstNameFocusChanged: (Boolean) -> Unit,
    val onLastNameFocusChanged: (Boolean) -> Unit,
    val onCloseClicked: () -> Unit,
    val onDisclaimerBottomSheetDismissed: () -> Unit,
)
