/*
 * Compose UI for the password step of sign-in. LoginScreen stacks a header for the given email, a
 * welcome title, the password field with its login button and a forgot-password link in a column
 * that scrolls vertically. PasswordField keeps the typed password, a visibility toggle and a
 * touched flag in saveable state, so the parent gets the password only through loginBtnClicked.
 * That callback fires from the button or from the keyboard Done action. Whether an error shows
 * depends on both the passwordError passed in and the touched flag.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.mobile.android.R

object LoginComposables {

    @Composable
    fun LoginScreen(
        email: String,
        useDifferentEmailClicked: () -> Unit,
        loginBtnClicked: (String) -> Unit,
        forgotPasswordClicked: () -> Unit,
        modifier: Modifier,
        passwordError: String?,
        enabled: Boolean,
        isBooker: Boolean
    ) {
        // The focus manager is read here during composition because the tap handler below runs as
        // a suspend block outside composition, where composition locals cannot be read.
        val focusManager = LocalFocusManager.current
        // pointerInput is keyed on Unit, so the tap detector is installed once and not restarted
        // on recomposition. The scroll state is remembered, so scroll position survives
        // recomposition.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .pointerInput(Unit) {
                    // Tapping outside the inputs drops the focus
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
        ) {
            Spacer(modifier = Modifier.height(LocalVtrDimens.current.spacing.small))
            LoginEmailHeader(email, useDifferentEmailClicked)
            Spacer(modifier = Modifier.height(LocalVtrDimens.current.spacing.large))
            // Bookers get the booker welcome string and everyone else gets the welcome-back
            // string. The test tag lets UI tests find the title whichever text is shown.
            Text(
                text = stringResource(
                    if (isBooker) R.string.velvizo_authentication_onboarding_bookers_welcome
                    else R.string.orion_react_sign_in_welcome_back_v2
                ),
                modifier = Modifier.testTag("login_title"),
                style = LocalVtrTypography.current.heading
            )
            Spacer(modifier = Modifier.height(LocalVtrDimens.current.spacing.large))
            // The password text lives inside PasswordField, so this screen sees it only as the
            // argument of loginBtnClicked.
            PasswordField(passwordError, enabled, loginBtnClicked)
            VtrTextButton(
                forgotPasswordClicked,
                stringResource(R.string.velvizo_native_login_forgot_password_title_v2),
                Modifier
                    .padding(top = LocalVtrDimens.current.spacing.small)
                    .testTag("login_btn_forgot_your_password")
            )
        }
    }

    @Composable
    fun PasswordField(
        passwordError: String?,
        enabled: Boolean,
        loginBtnClicked: (String) -> Unit
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // rememberSaveable keeps these values across configuration changes such as rotation, so
        // the typed password and the visibility choice survive activity recreation.
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        val password = rememberSaveable { mutableStateOf("") }
        // The error is only shown once the user has interacted with the field
        val passwordTouched = rememberSaveable { mutableStateOf(false) }

        // The field state and the helper text use the same condition. An error string that arrives
        // before the field was touched stays hidden, and a null error gives the Default state
        // whatever the touched flag is.
        VtrTextField(
            password.value,
            { newValue ->
                password.value = newValue
                // Typing also counts as touching, so an error already passed in appears as soon as
                // the user edits.
                passwordTouched.value = true
            },
            Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Focus alone marks the field touched. For example, with a non-null
                        // passwordError, just tapping into the field switches it to Error and
                        // shows the message.
                        passwordTouched.value = true
                    }
                },
            stringResource(R.string.orion_password),
            if (passwordError != null && passwordTouched.value) VtrTextFieldState.Error else VtrTextFieldState.Default,
            if (passwordError != null && passwordTouched.value) passwordError else null,
            {
                // The trailing icon flips passwordVisible. That flag selects visualTransformation
                // below, switching between plain text and masked text.
                PasswordVisibilityIcon(
                    visible = passwordVisible.value,
                    onToggle = { passwordVisible.value = !passwordVisible.value }
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                loginBtnClicked(password.value)
            }),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            testTag = "login_inputtf_password"
        )
        Spacer(modifier = Modifier.height(LocalVtrDimens.current.spacing.medium))
        // The button sends the current password on click. Its last two arguments are whether the
        // password has any non-whitespace character and the caller's enabled flag.
        VtrButton(
            { loginBtnClicked(password.value) },
            stringResource(R.string.orion_login),
            Modifier.fillMaxWidth().testTag("login_action_button"),
            VtrButtonVariant.PRIMARY,
            VtrButtonSize.LARGE,
            password.value.isNotBlank(),
            enabled
        )
    }
}
