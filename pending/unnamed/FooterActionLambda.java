/*
 * A restart lambda: it captures the arguments of FooterActionBar.FooterAction. When invoked with a
 * Composer, it calls that function again with the same captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FooterActionLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $loading;
    public final String $label;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final Function0 $onTertiaryClick;
    public final IconSpec $icon;

    public FooterActionLambda(Modifier modifier, boolean enabled, boolean visible, boolean loading, String label, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, IconSpec icon, int changed) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$loading = loading;
        this.$label = label;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onTertiaryClick = onTertiaryClick;
        this.$icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Passes the captured values in constructor order. The changed flags passed on come from
        // updateChangedFlags(7), not from the second argument.
        FooterActionBar.FooterAction(this.$modifier, this.$enabled, this.$visible, this.$loading, this.$label, this.$onPrimaryClick, this.$onSecondaryClick, this.$onTertiaryClick, this.$icon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
