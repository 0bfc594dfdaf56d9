/*
 * When invoked with a Composer and an Integer, re-runs ComposeHelpers2.UnknownEntryMessage with
 * the stored enabled flag; the stored changed bits get bit 1 ORed in and go through
 * updateChangedFlags. The Integer is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoolComposableLambda implements Function2 {
    public final boolean enabled;
    public final int changed;

    public BoolComposableLambda(boolean enabled, int changed) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers2.UnknownEntryMessage(this.enabled, composer, i);
        return Unit.INSTANCE;
    }
}
