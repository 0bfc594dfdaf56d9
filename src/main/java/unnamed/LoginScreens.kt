/*
 * Compose UI for the magic-link login step. MagicLinkContent stacks a close icon, a title, an
 * instruction text and ForgotPasswordForm in a scrollable column, and tapping the column clears
 * focus. The form owns the typed email in saveable state and reports it only through
 * onLoginClicked, from either the keyboard's Done action or the button. The caller decides whether
 * the button is enabled, whether it shows loading and whether an error appears.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * Emits its field, button and spacers without a container of its own, so inside MagicLinkContent
 * they stack in that Column.
 */
@Composable
fun ForgotPasswordForm(
    onLoginClicked: (String) -> Unit,
    loginButtonEnabled: (String) -> Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the typed text across activity recreation. The text starts empty, so
    // loginButtonEnabled is first asked about an empty string.
    val usernameState = rememberSaveable { mutableStateOf("") }
    // This value is read once per composition. The callbacks below read usernameState.value
    // instead, so they get the text current when they run, not when they were created.
    val username = usernameState.value

    // A non-null errorMessage switches the field to the error style and shows that text. The Done
    // handler is remembered against its keys, so it is rebuilt only when the keyboard controller,
    // focus manager, callback or state holder changes. It hides the keyboard and clears focus
    // before submitting.
    VtrTextField(
        value = username,
        onValueChange = { usernameState.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.velvizo_native_login_forgot_password_input_placeholder),
        state = if (errorMessage != null) VtrTextFieldState.Error else VtrTextFieldState.Default,
        errorText = errorMessage,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = remember(keyboardController, focusManager, onLoginClicked, usernameState) {
                { keyboardController?.hide(); focusManager.clearFocus(); onLoginClicked(usernameState.value) }
            }
        )
    )

    Spacer(Modifier.height(
            MaterialTheme.spacing.large,
        ))

    // The remembered onClick keeps one object across recompositions until onLoginClicked or the
    // state holder changes. enabled is recomputed from the current text on each recomposition.
    ActionButton(
        onClick = remember(onLoginClicked, usernameState) { BooleanCallback(onLoginClicked, usernameState, 6) },
        text = stringResource(R.string.orion_login),
        style = ButtonStyle2.PRIMARY,
        size = ButtonSize.LARGE,
        modifier = Modifier.fillMaxWidth(1f),
        enabled = loginButtonEnabled(username),
        loading = isLoading
    )

    Spacer(Modifier.height(MaterialTheme.spacing.xxLarge,))
}

/**
 * Full magic-link screen. It forwards the close callback to the icon and passes the login
 * callbacks and flags to the form.
 */
@Composable
fun MagicLinkContent(
    onCloseBtnClicked: () -> Unit,
    onLoginClicked: (String) -> Unit,
    isLoading: Boolean,
    errorMessage: String?,
    loginButtonEnabled: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .scrollableDefault(rememberCarouselState())
            .pointerInput(Unit) {
                // The pointerInput key is Unit, so the tap detector starts once and is not
                // restarted on recomposition. A tap that no child consumes clears focus.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
    ) {
        ActionIcon(
            type = NavIconType.CLOSE,
            onBtnClick = onCloseBtnClicked,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.medium,
                )
        )

        Spacer(Modifier.height(MaterialTheme.spacing.xxxLarge))

        ShelfComposables.StyledText(
            text = stringResource(R.string.velvizo_native_magic_link_email_title),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.title
        )

        Spacer(Modifier.height(MaterialTheme.spacing.large,))

        ShelfComposables.StyledText(
            text = stringResource(R.string.velvizo_native_magic_link_enter_email),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.body
        )

        Spacer(Modifier.height(MaterialTheme.spacing.large,))

        // The form gets no modifier here, so it uses its default Modifier.
        ForgotPasswordForm(onLoginClicked, loginButtonEnabled, isLoading, errorMessage)
    }
}
