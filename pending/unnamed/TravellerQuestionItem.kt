/*
 * Renders the height question for one traveller as a composable body invoked with a scope, a
 * composer and change flags. It reads a spacing token for the top padding, loads the title string,
 * maps each unit of the question to an option and picks test tags by screenType. It then passes
 * all of this, with two remembered callbacks, to HeightQuestion.HeightQuestionField. Both
 * callbacks are built by erd around onValueChange, with tags 19 and 20, and are rebuilt only when
 * onValueChange changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * Implements Function3 so an instance can stand where a composable lambda receiving npa is
 * expected; invoke never reads the scope argument.
 */
class TravellerQuestionItem(
    val travellerInfo: TravellerInfo,
    val question: BookingTraveller.Question,
    val screenType: TravellerScreenType,
    val onValueChange: (TravellerInfo) -> Unit
) : Function3<npa, Composer, Int, Unit> {
    override fun invoke(scope: npa, composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 16 (bit 4 set, bit 0 clear) and the
        // composer is skipping.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val spacingLocal = uek.b
            val composerImpl = composer as Composer
            // The top padding in dp is the .b.f value of the DimensTokens read from uek.b.
            val modifier = fillWidth.padding(top = Dp((composerImpl.consume(spacingLocal) as DimensTokens).b.f))
            val title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_addTravellers_questions_height) }
            val info = travellerInfo
            val height = info.height
            composerImpl.startReplaceGroup(672066137)
            // Gives one option per unit, in the order of question.units; an empty unit list gives
            // no options.
            val heightUnitOptions = question.units.map {
                HeightQuestion.heightUnitOption(it, composerImpl)
            }
            composerImpl.endReplaceGroup()
            val selectedHeightUnit = info.selectedHeightUnit
            // The when covers both TravellerScreenType values, so adding a value makes these whens
            // fail to compile until a tag is given. The tags differ only by their add_ or edit_
            // prefix.
            val inputTfScreenTag = when (screenType) {
                TravellerScreenType.EDIT_TRAVELLER -> "edit_traveller_inputtf_height"
                TravellerScreenType.ADD_TRAVELLER -> "add_traveller_inputtf_height"
            }
            val dropdownMenuScreenTag = when (screenType) {
                TravellerScreenType.EDIT_TRAVELLER -> "edit_traveller_dropdown_height_unit"
                TravellerScreenType.ADD_TRAVELLER -> "add_traveller_dropdown_height_unit"
            }
            val keyboardOptions = fga.a(9)
            // Callbacks are remembered and only recreated when onValueChange changes
            composerImpl.startReplaceGroup(5004770)
            val onChange = onValueChange
            val heightCallbackChanged = composerImpl.changed(onChange)
            var cachedHeightCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The String callback from erd(19, onChange) is rebuilt when changed(onChange) reports
            // a new instance or the slot still holds Composer.Empty.
            if (heightCallbackChanged || cachedHeightCallback === empty) {
                cachedHeightCallback = erd(19, onChange)
                composerImpl.updateRememberedValue(cachedHeightCallback)
            }
            val onOptionSelected = cachedHeightCallback as Function1<String, Unit>
            composerImpl.endReplaceGroup()
            // The same group key is reused, but this is a separate sibling group with its own
            // remembered slot; erd(20, onChange) gives a callback that takes an Int.
            composerImpl.startReplaceGroup(5004770)
            val unitCallbackChanged = composerImpl.changed(onChange)
            var cachedUnitCallback = composerImpl.rememberedValue()
            if (unitCallbackChanged || cachedUnitCallback === empty) {
                cachedUnitCallback = erd(20, onChange)
                composerImpl.updateRememberedValue(cachedUnitCallback)
            }
            val onSecondaryOptionSelected = cachedUnitCallback as Function1<Int, Unit>
            composerImpl.endReplaceGroup()
            HeightQuestion.HeightQuestionField(
                title,
                height,
                onOptionSelected,
                heightUnitOptions,
                selectedHeightUnit,
                onSecondaryOptionSelected,
                inputTfScreenTag,
                dropdownMenuScreenTag,
                keyboardOptions,
                modifier,
                composerImpl,
                24576
            )
        }
    }
}
