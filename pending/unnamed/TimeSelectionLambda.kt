/*
 * Sets the picker's hour, when its selected index is 0, or else its minute from a dial angle, and
 * stores the snapped angle in state; it then uses animateTo toward a getAngleDelta target when
 * animate is true and snapTo otherwise, both fed the angle plus a quarter turn.
 */
package unnamed

suspend fun TimeSelectionLambda(
    state: RotaryWheelState,
    angle: Float,
    animate: Boolean,
    animationSpec: AnimationCallback2,
): Any {
    val pickerState = state.getPickerState()
    if (pickerState.getSelectedIndex() == 0) {
        // Half a slot is added so that the angle rounds to the nearest hour.
        val minuteUnit = 0.2617994f
        val clockwiseStart = minuteUnit + 1.5707963267948966
        val hourSpanRadians = 0.5235988f.toDouble()
        // Example: angle 0.1 gives (0.1 + 1.8326) / 0.5236 = 3.69, so slot 3; toInt truncates
        // toward zero and % keeps the sign, so a sum below zero gives a negative slot.
        val hourSlot = ((angle + clockwiseStart) / hourSpanRadians).toInt() % 12
        state.setSelectedHourAngle(hourSlot * 0.5235988f)
        val displayedHour = ((state.getSelectedHourAngle() + clockwiseStart) / hourSpanRadians).toInt() % 12
        // isPm adds 12, so the hour lands in 12–23.
        pickerState.setHour(displayedHour + if (isPm(state)) 12 else 0)
    } else {
        // Half a slot is added so that the angle rounds to the nearest minute.
        val clockwiseStart = 0.05235988f + 1.5707963267948966
        val minuteSpanRadians = 0.10471976f.toDouble()
        val minuteSlot = ((angle + clockwiseStart) / minuteSpanRadians).toInt() % 60
        state.setSelectedMinuteAngle(minuteSlot * 0.10471976f)
        val displayedMinute = ((state.getSelectedMinuteAngle() + clockwiseStart) / minuteSpanRadians).toInt() % 60
        pickerState.setMinute(displayedMinute)
    }
    return if (animate) {
        val radius = angle + 1.5707964f
        state.getAngleAnimatable().animateTo(
            targetValue =
                state.getAngleDelta(
                    if (radius < 0.0f) {
                        6.2831855f + radius
                    } else {
                        radius
                    },
                ),
            animationSpec = animationSpec,
        )
    } else {
        val radius = angle + 1.5707964f
        state.getAngleAnimatable().snapTo(
            if (radius < 0.0f) {
                6.2831855f + radius
            } else {
                radius
            },
        )
        Unit
    }
}
