/*
 * Draws one field of a traveller form, chosen by the item's index: last name, birth date, passport
 * number, passport expiry or nationality. Each field reads its value from formState and reports
 * through the single onValueChange callback. The screen type only selects the test tag prefix,
 * add_traveller or edit_traveller. The two date fields discard typed text and hand the callback to
 * onClick instead.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.mobile.android.R

@Composable
fun LazyItemScope.TravellerTextFieldItem(itemIndex: Int, screenType: TravellerAction, formState: TravellerColumnData, onValueChange: (String) -> Unit) {
    // One modifier is shared by every field: full width, with top padding read from the current
    // spacing in shapesLocal.
    val modifier = Modifier.fillMaxWidth(1f).padding(top = shapesLocal.current.spacing.fieldSpacing)
    // Indexes 0 to 3 map to fixed fields, and any other value, including negatives or 4 and up,
    // falls to the nationality field.
    when (itemIndex) {
        0 -> VtrTextField(
            value = formState.lastName,
            onValueChange = onValueChange,
            modifier = modifier,
            label = getString2(R.string.velvizo_native_bookings_addTravellers_questions_lastName),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            testTag = when (screenType) {
                // This when must cover every TravellerAction, so adding an action means adding a
                // tag to all five fields.
                TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_last_name"
                TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_last_name"
            }
        )
        // Date fields are filled through a picker, so typed input is ignored.
        1 -> VtrTextField(
            value = formState.dateOfBirth,
            onValueChange = { },
            modifier = modifier,
            label = getString2(R.string.velvizo_native_bookings_addTravellers_questions_birthDate),
            isRequired = true,
            testTag = when (screenType) {
                TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_birth_date"
                TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_birth_date"
            },
            onClick = onValueChange
        )
        // Passport number is free text and keeps the default keyboard options, unlike last name,
        // which capitalizes words.
        2 -> VtrTextField(
            value = formState.passportNumber,
            onValueChange = onValueChange,
            modifier = modifier,
            label = getString2(R.string.velvizo_native_bookings_addTravellers_questions_passport),
            testTag = when (screenType) {
                TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_passport"
                TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_passport"
            }
        )
        // As with birth date, typing is dropped and the caller's callback runs on click, so the
        // value changes only through what that callback does.
        3 -> VtrTextField(
            value = formState.passportExpiry,
            onValueChange = { },
            modifier = modifier,
            label = getString2(R.string.velvizo_native_bookings_addTravellers_questions_passportExpiration),
            isRequired = true,
            testTag = when (screenType) {
                TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_passport_expiry"
                TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_passport_expiry"
            },
            onClick = onValueChange
        )
        else -> VtrTextField(
            value = formState.nationality,
            onValueChange = onValueChange,
            modifier = modifier,
            label = getString2(R.string.velvizo_native_bookings_addTravellers_questions_nationality),
            testTag = when (screenType) {
                TravellerAction.EDIT_TRAVELLER -> "edit_traveller_inputtf_passport_nationality"
                TravellerAction.ADD_TRAVELLER -> "add_traveller_inputtf_passport_nationality"
            }
        )
    }
}
