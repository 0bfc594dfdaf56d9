/*
 * Handles a Compose key event for a slider and returns whether it was consumed. A disabled slider,
 * or one with no onValueChange, always returns false. Event type 2 moves the value by one of eight
 * key sets, always within valueRange. Event type 1 on any of those keys calls
 * onValueChangeFinished. Any other type returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class KeyboardSliderListener implements Function1 {

    public final boolean enabled;

    public final Function1 onValueChange;

    public final ClosedFloatingPointRange valueRange;

    public final int steps;

    public final boolean isReversed;

    public final float value;

    public final Function0 onValueChangeFinished;

    public KeyboardSliderListener(boolean enabled, Function1 onValueChange, ClosedFloatingPointRange valueRange, int steps, boolean isReversed, float value, Function0 onValueChangeFinished) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.steps = steps;
        this.isReversed = isReversed;
        this.value = value;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Compose event wraps the platform KeyEvent, whose key code is matched below.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        Function1 function1 = this.onValueChange;
        if (function1 == null) {
            return Boolean.FALSE;
        }
        int keyEventType = BookingUiUtils.getKeyEventType(keyEvent);
        boolean handled = false;
        if (keyEventType != 2) {
            int matched = 0;
            if (keyEventType == 1) {
                long longBits = BarcodeUtils.packIntPair(keyEvent.getKeyCode());
                // The same eight key sets as the type-2 branch. This branch only reports the end
                // of a change and never alters the value.
                if (KeyCodeSets.matches(longBits, KeyCodeSets.INCREASE_PRIMARY) || KeyCodeSets.matches(longBits, KeyCodeSets.DECREASE_PRIMARY) || KeyCodeSets.matches(longBits, KeyCodeSets.INCREASE_SECONDARY) || KeyCodeSets.matches(longBits, KeyCodeSets.DECREASE_SECONDARY) || KeyCodeSets.matches(longBits, KeyCodeSets.HOME) || KeyCodeSets.matches(longBits, KeyCodeSets.END) || KeyCodeSets.matches(longBits, KeyCodeSets.DECREASE_LARGE) || KeyCodeSets.matches(longBits, KeyCodeSets.INCREASE_LARGE)) {
                    matched = 1;
                }
                if (matched != 0) {
                    Function0 function0 = this.onValueChangeFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    handled = true;
                }
            }
        } else {
            ClosedFloatingPointRange range = this.valueRange;
            // abs keeps the step size positive whichever bound is larger.
            float span = Math.abs(((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue());
            int steps = this.steps;
            // Without explicit steps the range is divided into 100 increments.
            int stepCount = steps > 0 ? steps + 1 : 100;
            float stepSize = span / stepCount;
            // With isReversed, the increase keys subtract and the decrease keys add.
            int direction = this.isReversed ? -1 : 1;
            float current = this.value;
            long keyBits = BarcodeUtils.packIntPair(keyEvent.getKeyCode());
            if (KeyCodeSets.matches(keyBits, KeyCodeSets.INCREASE_PRIMARY)) {
                // Example: value 3, stepSize 2 gives 5. At value 9 the result 11 is coerced to 10.
                function1.invoke(RangesKt.coerceIn((direction * stepSize) + current, range));
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.DECREASE_PRIMARY)) {
                function1.invoke(RangesKt.coerceIn(current - (direction * stepSize), range));
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.INCREASE_SECONDARY)) {
                function1.invoke(RangesKt.coerceIn((direction * stepSize) + current, range));
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.DECREASE_SECONDARY)) {
                function1.invoke(RangesKt.coerceIn(current - (direction * stepSize), range));
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.HOME)) {
                // HOME and END jump straight to the bounds, so no coercion is needed.
                function1.invoke(range.getStart());
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.END)) {
                function1.invoke(range.getEndInclusive());
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.DECREASE_LARGE)) {
                // A large step is stepCount / 10 steps, clamped to 1..10. Example: stepCount 5
                // gives 0, raised to 1, so the value moves 2. stepCount 100 gives 10 steps of 0.1,
                // so it moves 1.0.
                function1.invoke(RangesKt.coerceIn(current - (RangesKt.coerceIn(stepCount / 10, 1, 10) * stepSize), range));
                handled = true;
            } else if (KeyCodeSets.matches(keyBits, KeyCodeSets.INCREASE_LARGE)) {
                function1.invoke(RangesKt.coerceIn((RangesKt.coerceIn(stepCount / 10, 1, 10) * stepSize) + current, range));
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
