/*
 * Captures every argument of one ComposeHelpers2.ActionButton call, together with three int masks,
 * and replays that call with the same values each time it is invoked with a Composer. The masks
 * are the only values adjusted on the way: the first gets its lowest bit set and passes through
 * updateChangedFlags, the second passes through updateChangedFlags as it is, and the third is
 * handed over unchanged.
 */
package unnamed;

import com.velvizo.android.icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda9 implements Function2 {
    public final Function0 onAction;
    public final String label;
    public final Modifier context;
    public final ButtonStyle colors;
    public final ButtonSize typography;
    public final boolean enabled;
    public final boolean loading;
    public final int variant;
    public final ImageSource dimensions;
    public final Icon icon;
    public final boolean visible;
    public final Function1 onValueChange;
    public final int changedBits;
    public final int defaultBits;
    public final int changedBitsTwo;

    public ComposeContentLambda9(Function0 onAction, String label, Modifier context, ButtonStyle colors, ButtonSize typography, boolean enabled, boolean loading, int variant, ImageSource dimensions, Icon icon, boolean visible,
            Function1 onValueChange, int changedBits, int defaultBits, int changedBitsTwo) {
        this.onAction = onAction;
        this.label = label;
        this.context = context;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.loading = loading;
        this.variant = variant;
        this.dimensions = dimensions;
        this.icon = icon;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.changedBitsTwo = changedBitsTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer. It is only type-checked, so a null or
        // non-Integer fails at the next line, and otherwise ignored because the masks come from
        // the fields.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces ActionButton to run rather than skip, following Compose's
        // changed-flag convention; for example, a stored 6 becomes 7 before normalization.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(defaultBits);
        ComposeHelpers2.ActionButton(onAction, label, context, colors, typography, enabled, loading, variant, dimensions, icon, visible, onValueChange, composer, changed, defaults, changedBitsTwo);
        return Unit.INSTANCE;
    }
}
