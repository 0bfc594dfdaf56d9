package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

class TravellerQuestionItem(
    val travellerInfo: TravellerInfo,
    val question: BookingTraveller.Question,
    val screenType: TravellerScreenType,
    val onValueChange: (TravellerInfo) -> Unit
) : Function3<npa, lk4, Int, Unit> {
    override fun invoke(scope: npa, composer: lk4, changed: Int) {
        // 0x11 tests bits 0 and 4; 16 means bit 4 is set and bit 0 is clear, the only case in
        // which skipping is considered.
        if ((changed and 0x11) == 16 && (composer as sk4).C()) {
            composer.T()
        } else {
            val fillWidth = nuh.e(o5c.b, 1.0f)
            val spacingLocal = uek.b
            val composerImpl = composer as sk4
            val modifier = up4.N(fillWidth, 0.0f, (composerImpl.k(spacingLocal) as hmk).b.f, 0.0f, 0.0f, 13)
            val title = tse.P(
                composer,
                com.velvizo.mobile.android.R.string.velvizo_native_bookings_addTravellers_questions_height
            )
            val info = travellerInfo
            val height = info.height
            composerImpl.Z(672066137)
            // This builds one option per entry in question.units, in the same order; no units
            // gives an empty list.
            val heightUnitOptions = question.units.map {
                HeightQuestion.heightUnitOption(it, composerImpl)
            }
            composerImpl.q(false)
            val selectedHeightUnit = info.selectedHeightUnit
            // Both tags depend on screenType; the when is exhaustive, so a new screen type must be
            // given tags here.
            val inputTfScreenTag = when (screenType) {
                TravellerScreenType.EDIT -> "edit_traveller_inputtf_height"
                TravellerScreenType.ADD -> "add_traveller_inputtf_height"
            }
            val dropdownMenuScreenTag = when (screenType) {
                TravellerScreenType.EDIT -> "edit_traveller_dropdown_height_unit"
                TravellerScreenType.ADD -> "add_traveller_dropdown_height_unit"
            }
            val keyboardOptions = fga.a(9)
            // Callbacks are remembered and only recreated when onValueChange changes
            composerImpl.Z(5004770)
            val onChange = onValueChange
            val heightCallbackChanged = composerImpl.g(onChange)
            var cachedHeightCallback = composerImpl.N()
            val empty = kk4.a
            if (heightCallbackChanged || cachedHeightCallback === empty) {
                // Both callbacks share the key onChange, so they are rebuilt together; the
                // arguments 19 and 20 are the only difference between them.
                cachedHeightCallback = erd(19, onChange)
                composerImpl.k0(cachedHeightCallback)
            }
            val onOptionSelected = cachedHeightCallback as Function1<String, Unit>
            composerImpl.q(false)
            composerImpl.Z(5004770)
            val unitCallbackChanged = composerImpl.g(onChange)
            var cachedUnitCallback = composerImpl.N()
            if (unitCallbackChanged || cachedUnitCallback === empty) {
                cachedUnitCallback = erd(20, onChange)
                composerImpl.k0(cachedUnitCallback)
            }
            val onSecondaryOptionSelected = cachedUnitCallback as Function1<Int, Unit>
            composerImpl.q(false)
            // 24576 is 0x6000, with bits 13 and 14 both set.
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
