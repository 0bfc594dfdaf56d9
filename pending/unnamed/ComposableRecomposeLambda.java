/*
 * Re-runs ScaffoldKt.Scaffold with the captured arguments when Compose calls this recompose
 * lambda. The composer comes from the first argument, and the changed flags come from the captured
 * $$default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRecomposeLambda implements Function2 {
    public final ComposableLambda $bottomBar;
    public final ColorSet $containerColor;
    public final Modifier $modifier;
    public final Function2 $content;
    public final ComposableLambda $contentWindowInsets;
    /**
     * Passed as the sixth argument to Scaffold; the constructor receives it as scaffoldColor.
     */
    public final long $i$f$Scaffold;
    public final long $contentColor;
    public final float $$changed;
    public final int $$default;

    public ComposableRecomposeLambda(final ComposableLambda bottomBar, final ColorSet containerColor, final Modifier modifier, final Function2 content, final ComposableLambda contentWindowInsets, final long scaffoldColor, final long contentColor, final float changed, final int defaultFlags) {
        this.$bottomBar = bottomBar;
        this.$containerColor = containerColor;
        this.$modifier = modifier;
        this.$content = content;
        this.$contentWindowInsets = contentWindowInsets;
        this.$i$f$Scaffold = scaffoldColor;
        this.$contentColor = contentColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer)composerArg;
        // The passed changed value is not used; getClass() throws NullPointerException if it is
        // null.
        changedArg.getClass();
        // OR-ing with 1 sets the lowest flag bit before updateChangedFlags adjusts the flags; for
        // example $$default = 6 becomes 7. Scaffold receives the result as its changed flags.
        final int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        ScaffoldKt.Scaffold(this.$bottomBar, this.$containerColor, this.$modifier, this.$content, this.$contentWindowInsets, this.$i$f$Scaffold, this.$contentColor, this.$$changed, composer, $dirty);
        return Unit.INSTANCE;
    }
}
