/*
 * Restart callback for a composable: when invoked with a Composer, it calls
 * ComposeFunctions.Content again with the captured arguments. The integer argument is unboxed and
 * then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUpdateLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier colors;
    public final boolean readOnly;
    public final Alignment2 shape;
    public final TypographyStyle typography;
    /**
     * Change flags from the original call; bit 0 is set again on every restart.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeUpdateLambda(boolean enabled, Function1 onChange, Modifier colors, boolean readOnly, Alignment2 shape, TypographyStyle typography, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.colors = colors;
        this.readOnly = readOnly;
        this.shape = shape;
        this.typography = typography;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Setting bit 0 before updateChangedFlags makes the restarted call recompose regardless of
        // unchanged inputs. defaultFlags is passed through as captured.
        ComposeFunctions.Content(this.enabled, this.onChange, this.colors, this.readOnly, this.shape, this.typography, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
