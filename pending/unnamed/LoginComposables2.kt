/*
 * Builds the login screen in Compose as a scrollable column: a header, a welcome title, an
 * optional password entry, and the e-mail magic link and forgot-password actions. LoginScreen
 * passes its flags down. showPassword decides both whether PasswordField appears and whether
 * MagicLinkButton shows its label. Each error string goes to the field or button it belongs to.
 * PasswordField keeps the typed password and its display flags in saveable state and reports the
 * password only through onLogin.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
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

import kotlin.text.isBlank

/**
 * Keeps no state of its own: isSignUp only changes the title text, and isLoading only reaches the
 * login button inside PasswordField.
 */
@Composable
public fun LoginScreen(
  email: String,
  backButtonClicked: () -> Unit,
  loginBtnClicked: (String) -> Unit,
  forgotPasswordClicked: () -> Unit,
  emailMeClicked: () -> Unit,
  showPassword: Boolean,
  modifier: Modifier,
  passwordError: String?,
  emailMeError: String?,
  isLoading: Boolean,
  isSignUp: Boolean
) {
  val localFocusManager: FocusManager = LocalFocusManager.current
  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      // taps on the screen outside the inputs drop the focus
      .pointerInput(Unit) { detectTapGestures(onTap = { localFocusManager.clearFocus() }) }
  ) {
    Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.small))
    LoginHeader(email, backButtonClicked)
    Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.large))
    // Sign-up callers get the bookers welcome string and all others the welcome-back string; the
    // test tag lets UI tests find the title.
    Text(stringResource(if (isSignUp)
        R.string.velvizo_authentication_onboarding_bookers_welcome else
        R.string.orion_react_sign_in_welcome_back_v2),
      modifier = Modifier.testTag("login_title"),
      style = LocalVtrTypography.current.heading)
    Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.large))
    // When showPassword is false, neither the field nor its trailing spacer is emitted, so the
    // magic link button moves up under the title.
    if (showPassword) {
      PasswordField(passwordError, isLoading, loginBtnClicked)
      Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.extraLarge))
    }

    MagicLinkButton(emailMeClicked, emailMeError, showPassword)
    TextLinkButton(
      forgotPasswordClicked,
      stringResource(R.string.velvizo_native_login_forgot_password_title_v2),
      Modifier.padding(top = LocalVtrDimensions.current.spacing.small)
        .testTag("login_btn_forgot_your_password")
    )
  }
}

/**
 * Shows an optional label above a full-width secondary button, and an error text below it when
 * errorMessage is not null.
 */
@Composable
public fun MagicLinkButton(
  onClick: () -> Unit,
  errorMessage: String?,
  showLabel: Boolean
) {
  if (showLabel) {
    Text(stringResource(R.string.velvizo_native_login_magicLink_label_v2),
        style = LocalVtrTypography.current.label)
    Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.medium))
  }

  VtrButton(
    { onClick() },
    stringResource(R.string.velvizo_native_login_magicLink_cta),
    Modifier.fillMaxWidth().testTag("login_btn_email_magic_link"),
    VtrButtonStyle.SECONDARY,
    VtrButtonSize.LARGE
  )
  if (errorMessage != null) {
    Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.medium))
    FormErrorText(errorMessage)
  }
}

/**
 * Owns the password text; the parent learns it only through onLogin, which is called from the
 * keyboard Done action or from the login button.
 */
@Composable
public fun PasswordField(
  passwordError: String?,
  isLoading: Boolean,
  onLogin: (String) -> Unit
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  // Kept as a state object rather than a delegated var so the same state can be handed to
  // PasswordVisibilityToggle.
  val passwordVisible = rememberSaveable { mutableStateOf(false) }
  var password: String by rememberSaveable { mutableStateOf("") }
  // Starts true, so an error passed in on first display is shown at once.
  var showError: Boolean by rememberSaveable { mutableStateOf(true) }

  // The error shows only while passwordError is set and the user has not typed since the field
  // last lost focus; for example, typing after a failed login hides the message until focus leaves
  // the field.
  val isError: Boolean = passwordError != null && showError
  // The Done key hides the software keyboard, if there is one, and calls onLogin with the current
  // password without any blank check.
  VtrTextField(
    password,
    { password = it; showError = false },
    Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused) showError = true },
    stringResource(R.string.orion_password),
    if (isError) VtrTextFieldState.Error else VtrTextFieldState.Default,
    if (isError) passwordError else null,
    { PasswordVisibilityToggle(passwordVisible) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide(); onLogin(password) }),
    visualTransformation = if (passwordVisible.value) VisualTransformation.None else
        PasswordVisualTransformation(),
    testTag = "login_inputtf_password"
  )
  Spacer(modifier = Modifier.height(LocalVtrDimensions.current.spacing.medium))

  // The button receives !password.isBlank(), which is false for empty or whitespace-only input
  // such as "   ", along with isLoading.
  VtrButton(
    { onLogin(password) },
    stringResource(R.string.orion_login),
    Modifier.fillMaxWidth().testTag("login_action_button"),
    VtrButtonStyle.PRIMARY,
    VtrButtonSize.LARGE,
    !password.isBlank(),
    isLoading
  )
}
