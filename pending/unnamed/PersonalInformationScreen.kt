/*
 * Renders the name-update sheet. It has two text fields seeded from the view state's templates and
 * a save action that is enabled only when a name differs from its synced value. It also shows
 * per-field errors resolved from string resource ids.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.velvizo.mobile.android.R

@Composable
internal fun PersonalInformationScreen(
    viewState: UpdatePersonalInfoViewState,
    actions: UpdatePersonalInfoActions,
    modifier: Modifier,
) {
    val isFormEnabled = LocalFormEnabled.current
    val context = LocalContext.current
    // TextFieldValue.Saver keeps text and selection across recreation. The template is read only
    // on first composition, so later template changes do not replace edits.
    val firstName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(viewState.firstNameTemplate.orEmpty()))
    }
    val lastName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(viewState.lastNameTemplate.orEmpty()))
    }
    // Recomputed whenever either text or areFieldsInteractable changes. For example, with
    // firstNameSynced "Ann" and both fields unchanged, the value is false; typing "Anna" makes it
    // true.
    val isFormInteractable = rememberSaveable(firstName.value, lastName.value, viewState.areFieldsInteractable) {
        mutableStateOf(
            isFormEnabled && viewState.areFieldsInteractable &&
                (firstName.value.text != viewState.firstNameSynced || lastName.value.text != viewState.lastNameSynced)
        )
    }
    val firstNameInputError = rememberSaveable(viewState.errorMsg) {
        // The first part of errorMsg is a nullable resource id; null shows no error.
        mutableStateOf(viewState.errorMsg.first?.let { context.getString(it) })
    }
    val lastNameInputError = rememberSaveable(viewState.errorMsg) {
        mutableStateOf(viewState.errorMsg.second?.let { context.getString(it) })
    }
    BottomSheetActions(onCancelClick = actions::onClose)
    PersonalInformationForm(
        stringResource(R.string.velvizo_account_profile_personalInformation_updateName),
        isFormInteractable.value,
        { actions.onSave(firstName.value.text, lastName.value.text) },
        actions.onDismiss,
        modifier.fillMaxWidth(),
    ) {
        PersonalInformationFields(firstName, firstNameInputError, viewState, lastName, lastNameInputError)
    }
}
