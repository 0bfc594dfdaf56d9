/*
 * Re-runs ChatLayoutComponents.ChatBubbleContent with the arguments captured at construction
 * whenever Compose restarts its scope. invoke receives the composer and a boxed changed value, and
 * hands the stored changed flags on, with the low bit set, each time it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Each field holds an argument of the first ChatBubbleContent call, kept so that a restart passes
 * identical values.
 */
public final class SliderLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isInteractive;
    public final long $interaction;
    public final BubbleColors $colors;
    public final long $startTime;
    public long $endTime;
    public final Function0 $onValueChanged;
    public final ComposableLambda $progressIndicator;
    /**
     * The changed bit flags from the first call, reused on every restart.
     */
    public final int $$changed;

    public SliderLambda(boolean enabled, Function0 onValueChanged, BubbleColors colors, boolean isInteractive, long interaction, long startTime, ComposableLambda progressIndicator, int changed) {
        this.$enabled = enabled;
        this.$onValueChanged = onValueChanged;
        this.$colors = colors;
        this.$isInteractive = isInteractive;
        this.$interaction = interaction;
        this.$startTime = startTime;
        this.$progressIndicator = progressIndicator;
        this.$$changed = changed;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // ORing in 1 marks the call as a forced recomposition, and updateChangedFlags adjusts the
        // flags before they are passed on.
        ChatLayoutComponents.ChatBubbleContent(this.$enabled, this.$onValueChanged, this.$colors, this.$isInteractive, this.$interaction, this.$startTime, this.$progressIndicator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
