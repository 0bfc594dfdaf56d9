/*
 * Renders the weight question for one traveller as a full-width input field with a unit dropdown.
 * The field shows the value and unit index held in travellerForm. It does not change that state
 * itself; it passes each edit to onChange as a WeightValue or WeightUnit event.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.mobile.android.R

class TravellerQuestionItem2(
    private val travellerForm: TravellerColumnData,
    private val question: BookingTraveller.Question,
    private val screenType: ScreenType,
    private val onChange: (TravellerChangeEvent) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The dropdown labels are built from question.units in their given order. They are shown
        // next to travellerForm.weightUnitIndex, so that index has to line up with the positions
        // in the same list.
        TravellerQuestionField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = shapesLocal.current.spacing.fieldSpacing),
            title = getString(R.string.velvizo_native_bookings_addTravellers_questions_weight),
            inputFieldValue = travellerForm.weightValue,
            onInputFieldValueChange = { value ->
                onChange(
                    WeightValue(value),
                )
            },
            labels = question.units.map { QuestionUnitItem(it) },
            unitSelected = travellerForm.weightUnitIndex,
            onDdItemSelected = { value ->
                onChange(
                    WeightUnit(value),
                )
            },
            inputTestTag =
                when (screenType) {
                    // The test tags differ only by the add_ or edit_ prefix chosen from
                    // screenType. These when expressions have no else branch, so any new
                    // ScreenType value must be handled here before this compiles.
                    ScreenType.ADD -> "add_traveller_inputtf_weight"
                    ScreenType.EDIT -> "edit_traveller_inputtf_weight"
                },
            ddTestTag =
                when (screenType) {
                    ScreenType.ADD -> "add_traveller_dropdown_weight_unit"
                    ScreenType.EDIT -> "edit_traveller_dropdown_weight_unit"
                },
            keyboardType = InputKeyboardType.fromValue(9),
        )
    }
}
