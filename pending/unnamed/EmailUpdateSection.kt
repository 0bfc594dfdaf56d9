/*
 * Renders an email-and-password form in a ContentContainer below BottomSheetActions, keeping both
 * fields in saveable text state. A validation error is recomputed from the fields and the loading
 * flag, server errors come from resource ids in viewState.errorMsg, and the save lambda passes
 * both texts to actions.onSaveClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.velvizo.mobile.android.R
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun EmailUpdateSection(
    viewState: UpdatePersonalInfoViewState,
    actions: UpdatePersonalInfoActions,
    modifier: Modifier,
) {
    val enabled = LocalFlag.current
    val context = LocalContext.current
    // The field survives recreation, and viewState.initialData seeds it only on first composition,
    // so later changes to initialData do not reset the text.
    val emailState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(viewState.initialData)) }
    val passwordState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // Keyed on both fields and isLoading, so any edit or loading change rebuilds the error state.
    val error = rememberSaveable(emailState.value, passwordState.value, viewState.isLoading) {
        mutableStateOf(validationError(enabled, viewState, emailState.value, passwordState.value))
    }
    // errorMsg.first holds the email error's resource id and .second the password's; a null id
    // gives no message.
    val emailError = rememberSaveable(viewState.errorMsg) {
        mutableStateOf(viewState.errorMsg.first?.let { context.getString(it) })
    }
    val passwordError = rememberSaveable(viewState.errorMsg) {
        mutableStateOf(viewState.errorMsg.second?.let { context.getString(it) })
    }

    BottomSheetActions(
        onClose = actions::onCloseClick
    )

    ContentContainer(
        title = stringResource(id = R.string.velvizo_account_profile_personalInformation_updateEmail),
        value = error.value,
        { actions.onSaveClick(emailState.value.text, passwordState.value.text) },
        actions::onResume,
        modifier = modifier.fillMaxSize(1.0F)
    ) {
        ContentSection(emailState, emailError, viewState, passwordState, passwordError)
    }
}
