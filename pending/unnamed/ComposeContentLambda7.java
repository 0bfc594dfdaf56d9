/*
 * Holds the arguments of one ComposeUiUtils2.EmptyLabel call; invoking it with a Composer calls
 * EmptyLabel again with the same text resource, icon and defaults mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda7 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final IconSpec $icon;
    public final int $textResId;

    public ComposeContentLambda7(int textResId, IconSpec iconSpec, int changed, int defaults) {
        this.$textResId = textResId;
        this.$icon = iconSpec;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved changed flags before updateChangedFlags adjusts them; the
        // Integer argument is unboxed and not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeUiUtils2.EmptyLabel(this.$textResId, this.$icon, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
