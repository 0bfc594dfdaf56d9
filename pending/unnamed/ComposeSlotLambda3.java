/*
 * Restart lambda for drawTextField: it stores the arguments of one call together with the caller's
 * two changed-flag words and, when the composer invokes it, repeats that call with the composer it
 * is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSlotLambda3 implements Function2 {
    public final String $label;
    public final TypedElement $startValue;
    public final TypedElement $endValue;
    public final int $width;
    public final int $height;
    public final int $maxLength;
    public final TextStyleSpec $textStyle;
    public final MarkdownStyles $colors;
    public final MarkdownStyle $shape;
    public final Function1 $onChange;
    public final Function1 $onFocus;
    public final ComposableLambda $modifier;
    /**
     * Both flag words are kept exactly as captured and are final, so every replay starts from the
     * same values instead of adding bits.
     */
    public final int $$changed;
    public final int $$changed1;

    public ComposeSlotLambda3(String label, TypedElement startValue, TypedElement endValue, int width, int height, int maxLength, TextStyleSpec textStyle, MarkdownStyles colors, MarkdownStyle shape, Function1 onChange, Function1 onFocus, ComposableLambda modifier, int changed, int changed1) {
        this.$label = label;
        this.$startValue = startValue;
        this.$endValue = endValue;
        this.$width = width;
        this.$height = height;
        this.$maxLength = maxLength;
        this.$textStyle = textStyle;
        this.$colors = colors;
        this.$shape = shape;
        this.$onChange = onChange;
        this.$onFocus = onFocus;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Framebuffer framebuffer = (Framebuffer) obj;
        // Bit 0 is ORed into the first flag word so the replayed call counts as forced to
        // recompose; the second word is only passed through updateChangedFlags, and the int in
        // obj2 is ignored.
        TextFieldComposables.drawTextField(this.$label, this.$startValue, this.$endValue, this.$width, this.$height, this.$maxLength, this.$textStyle, this.$colors, this.$shape, this.$onChange, this.$onFocus, this.$modifier, framebuffer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
