/*
 * Restart lambda that redraws ScreenComposablesKt.ExpandableSurface with the values captured at
 * construction. It takes the Composer from its first argument and reads the runtime's int without
 * using it.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements Function2 {
    public final BorderStroke border;
    public final Function0 block;
    public final Modifier modifier;
    public final Shape shape;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final long contentColor;
    /**
     * Changed flags of the original call. invoke sets bit 0 before running them through
     * updateChangedFlags, so 4 becomes 5 first.
     */
    public final int changedBits;
    /**
     * Default-argument bits, passed to ExpandableSurface unchanged as the last argument.
     */
    public final int defaultBits;

    /**
     * The interaction source arrives as alignment2 and is stored as interactionSource. Otherwise
     * the argument order matches the call in invoke.
     */
    public ParamsLambda(Function0 function0, Modifier modifier2, boolean z, Shape layoutStyle, long j, long j2, BorderStroke borderStroke, float f, MutableInteractionSource alignment2, Function2 function2, int i, int i2) {
        this.block = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.shape = layoutStyle;
        this.color = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.elevation = f;
        this.interactionSource = alignment2;
        this.content = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedBits is transformed; the int in obj2 plays no part in the flags.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ScreenComposablesKt.ExpandableSurface(this.block, this.modifier, this.enabled, this.shape, this.color, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, composer, spreadBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}
