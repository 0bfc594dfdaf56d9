/*
 * Adapts a label-rendering composable to a two-argument function: invoke takes the Composer from
 * its first argument, calls animatedLabelText with the stored label, flag and duration, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that renders the label with the captured values.
 */
public final class ActionInvoker2 implements Function2 {

    public final String label;

    public final boolean flag;

    public final long duration;

    public ActionInvoker2(String label, int i, long duration, boolean flag) {
        this.label = label;
        this.flag = flag;
        this.duration = duration;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Change flags are rebuilt from the constant 1; the Integer unboxed from changedObj is
        // read but not passed on.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUiUtils3ScreensKt.animatedLabelText(ComposeUiUtils3.INSTANCE, this.label, this.flag, this.duration, composer, i);
        return Unit.INSTANCE;
    }
}
