/*
 * Restart callback that replays ComposeLayouts.sectionContent with seven values captured at
 * construction and the composer it is called with, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedInvoker implements Function2 {
    public final ComposableLambda owner;
    public final Modifier state;
    public final Function2 onStart;
    public final Function2 onEnd;
    public final Shape modifier;
    public final long durationMillis;
    public final long delayMillis;

    /**
     * The trailing id parameter is not stored, so instances differ only by the seven captured
     * values.
     */
    public ScopedInvoker(ComposableLambda owner, Modifier state, Function2 onStart, Function2 onEnd, Shape modifier, long durationMillis, long delayMillis, int id) {
        this.owner = owner;
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).getClass();
        // The changed flags come from updateChangedFlags applied to the constant 1, not from the
        // call's second argument, which only has to be a non-null Integer for the cast and
        // getClass to pass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeLayouts.sectionContent(this.owner, this.state, this.onStart, this.onEnd, this.modifier, this.durationMillis, this.delayMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
