/*
 * Keeps one call's arguments to ComposeUtils.render so the call can be repeated with a new
 * Composer: the constructor stores the content lambda, the other render arguments and two
 * changed-flag masks, and invoke passes them back in the same order.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentInvoker implements Function2 {
    public final RippleConfig config;
    public final Function0 content;
    public final IconSpec modifier;
    public final float alpha;
    public final Modifier shape;
    public final Shape textStyle;
    public final long color;
    public final long background;
    /**
     * Compose changed mask recorded from the original call, reused on each invoke.
     */
    public final int changedFlags;
    public final int changedDefaults;

    public ComposeContentInvoker(Function0 content, IconSpec modifier, float alpha, Modifier shape, Shape textStyle, long color, long background, RippleConfig config, int changedFlags, int changedDefaults) {
        float usePlatformDefaultWidth = Dimens3.DEFAULT_WIDTH;
        ComposableLambda getLambda$material3_release = Palette.DEFAULT_LAMBDA;
        this.content = content;
        this.modifier = modifier;
        this.alpha = alpha;
        this.shape = shape;
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
        this.config = config;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        float usePlatformDefaultWidth2 = Dimens3.DEFAULT_WIDTH;
        ComposableLambda getLambda$material3_release2 = Palette.DEFAULT_LAMBDA;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The stored changedFlags get their lowest bit set before updateChangedFlags, while
        // changedDefaults go through updateChangedFlags as stored; for example, changedFlags 6
        // becomes 7 first.
        int update = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeUtils.render(this.content, this.modifier, this.alpha, this.shape, this.textStyle, this.color, this.background, this.config, composer, update, RecomposeScopeImplKt.updateChangedFlags(this.changedDefaults));
        return Unit.INSTANCE;
    }
}
