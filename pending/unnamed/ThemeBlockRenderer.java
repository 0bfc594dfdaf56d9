/*
 * Picks the body of a date range picker by the mode id it is given: mode 0 renders
 * RangePickerContent, mode 1 renders RangeInputContent, and any other id renders nothing. Each
 * branch opens its own replace group with a distinct key, so Compose treats a mode switch as
 * swapping content rather than updating it in place.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;

public final class ThemeBlockRenderer implements Function4
{
    /**
     * Captured once at construction and passed through unchanged to whichever content renders.
     */
    public final Long timeout;
    public final long duration;
    public final Function1 onStartChange;
    public final Function1 onEndChange;
    public final DateSelection dateSelection;
    public final IntRange yearRange;
    public final DatePickerFormatter dateFormatter;
    public final LongFilter longFilter;
    public final ThemeState themeState;
    public final VelocityState velocityTracker;
    
    public ThemeBlockRenderer(final Long timeout, final long duration, final Function1 onStartChange, final Function1 onEndChange, final DateSelection dateSelection, final IntRange yearRange, final DatePickerFormatter dateFormatter, final LongFilter longFilter, final ThemeState themeState, final VelocityState velocityTracker) {
        this.timeout = timeout;
        this.duration = duration;
        this.onStartChange = onStartChange;
        this.onEndChange = onEndChange;
        this.dateSelection = dateSelection;
        this.yearRange = yearRange;
        this.dateFormatter = dateFormatter;
        this.longFilter = longFilter;
        this.themeState = themeState;
        this.velocityTracker = velocityTracker;
    }
    
    @Override
    public final Object invoke(final Object scopeArg, final Object modeArg, final Object composerArg, final Object changedArg) {
        final ComposableScope composableScope = (ComposableScope) scopeArg;
        // The mode arrives as a PickerMode wrapper; only its modeId decides the branch.
        final int modeId = ((PickerMode) modeArg).modeId;
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        if (modeId == 0) {
            final Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1567031954);
            final ThemeState themeState = this.themeState;
            // Gets every captured value except velocityTracker, with 0 as changed flags.
            RangePickerContent.render(this.timeout, this.duration, this.onStartChange, this.onEndChange, this.dateSelection, this.yearRange, this.dateFormatter, this.longFilter, themeState, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        else if (modeId == 1) {
            final Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1567050592);
            final VelocityState velocityTracker = this.velocityTracker;
            // Input mode omits duration and onEndChange and takes velocityTracker instead.
            RangeInputContent.render(this.timeout, this.onStartChange, this.dateSelection, this.yearRange, this.dateFormatter, this.longFilter, this.themeState, velocityTracker, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        else {
            final Composer composerImpl = (Composer) composer;
            // Unknown ids still open and close an empty group so the group structure stays
            // balanced.
            composerImpl.startReplaceGroup(1334373351);
            composerImpl.endReplaceGroup();
        }
        // Function4 must return an object, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }
}
