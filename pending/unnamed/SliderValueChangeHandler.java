/*
 * Handles a new value from a two-thumb range slider: mode 0 updates the end thumb, any other mode
 * the start thumb. The value is clamped to the range, snapped to the nearest tick when the thumb
 * has steps, and if it differs from the thumb's current value it is packed with the other thumb's
 * value and sent to onValueChange, or written into the state when there is no callback, after
 * which onValueChangeFinished runs. The returned Boolean is false only when the value matched the
 * current one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderValueChangeHandler implements Function1
{
    public final int mode;
    public final ClosedFloatingPointRange range;
    public final ScrollConfig state;
    
    public SliderValueChangeHandler(final ClosedFloatingPointRange range, final ScrollConfig state, final int mode) {
        this.mode = mode;
        this.range = range;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        boolean changed = true;
        final ScrollConfig state = this.state;
        final ClosedRange range = this.range;
        final float floatValue = (Float) o;
        switch (mode) {
            case 0: {
                // Moves the end thumb
                float value = RangesKt.coerceIn(floatValue, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
                // With 0 steps the thumb is continuous and the clamped value is kept.
                if (state.getEndSteps() > 0) {
                    // Ticks 0 to steps + 1 give steps + 2 evenly spaced points including both
                    // range ends; range 0 to 10 with 4 steps yields 0, 2, 4, 6, 8, 10.
                    final int lastTick = state.getEndSteps() + 1;
                    if (lastTick >= 0) {
                        float minDistance = value;
                        float snapped = minDistance;
                        int tick = 0;
                        while (true) {
                            final float tickValue = NumberUtils.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) tick / (state.getEndSteps() + 1));
                            final float distance = tickValue - value;
                            // The first tick starts the search, so a negative value still snaps.
                            if (tick == 0) {
                                minDistance = Math.abs(distance);
                            }
                            // <= lets a later tick win a tie, so a value exactly halfway between
                            // two ticks snaps to the later one; e.g. 3 in the example above snaps
                            // to 4 rather than 2.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                snapped = tickValue;
                            }
                            if (tick == lastTick) {
                                value = snapped;
                                break;
                            }
                            ++tick;
                        }
                    }
                }
                // Same as the current end value: nothing is sent, onValueChangeFinished does not
                // run, and false is returned.
                if (value == state.getEndValue()) {
                    changed = false;
                }
                else {
                    // The new pair keeps the start and takes the new end; it is compared with the
                    // packed current pair.
                    final long pack = FlingHelper.pack(state.getStartValue(), value);
                    final long pack2 = FlingHelper.pack(state.getStartValue(), state.getEndValue());
                    final int zero = PackedPoint.ZERO;
                    if (pack != pack2) {
                        final Function1 onValueChange = state.onValueChange;
                        // With a callback the state is not written here; the callback gets the
                        // whole new pair.
                        if (onValueChange != null) {
                            onValueChange.invoke(new PackedPoint(pack));
                        }
                        else {
                            state.setStartValue(PackedPoint.getX(pack));
                            state.setEndValue(PackedPoint.getY(pack));
                        }
                    }
                    // Runs for every accepted value, so during a drag it fires once per call.
                    final Function0 onValueChangeFinished = state.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                }
                return changed;
            }
            default: {
                // Moves the start thumb
                float value = RangesKt.coerceIn(floatValue, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
                // Same snapping as the end branch, using the start thumb's step count.
                if (state.getStartSteps() > 0) {
                    final int lastTick = state.getStartSteps() + 1;
                    if (lastTick >= 0) {
                        float minDistance = value;
                        float snapped = minDistance;
                        int tick = 0;
                        while (true) {
                            final float tickValue = NumberUtils.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) tick / (state.getStartSteps() + 1));
                            final float distance = tickValue - value;
                            // The first tick starts the search, so a negative value still snaps.
                            if (tick == 0) {
                                minDistance = Math.abs(distance);
                            }
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                snapped = tickValue;
                            }
                            if (tick == lastTick) {
                                value = snapped;
                                break;
                            }
                            ++tick;
                        }
                    }
                }
                // Unchanged start value: no update and false.
                if (value == state.getStartValue()) {
                    changed = false;
                }
                else {
                    // The new pair takes the new start and keeps the end.
                    final long pack = FlingHelper.pack(value, state.getEndValue());
                    final long pack2 = FlingHelper.pack(state.getStartValue(), state.getEndValue());
                    final int zero = PackedPoint.ZERO;
                    if (pack != pack2) {
                        final Function1 onValueChange = state.onValueChange;
                        // As in the end branch, a callback receives the pair instead of the state
                        // being set.
                        if (onValueChange != null) {
                            onValueChange.invoke(new PackedPoint(pack));
                        }
                        else {
                            state.setStartValue(PackedPoint.getX(pack));
                            state.setEndValue(PackedPoint.getY(pack));
                        }
                    }
                    final Function0 onValueChangeFinished = state.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                }
                return changed;
            }
        }
    }
}
