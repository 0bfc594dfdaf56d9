/*
 * Restart lambda that re-invokes the styled text composable with the arguments captured at
 * construction, so Compose can redo that one call with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PriceTextContent implements Function2 {

    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final IconSpec style;
    public final String text;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int flagA;
    public final int flagB;

    public PriceTextContent(String text, IconSpec style, Modifier modifier, long color1, long color2, long color3, long color4, int maxLines, boolean softWrap, int minLines, int flagA, int flagB, int flagC) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composer_raw, Object arg2) {
        Composer composer = (Composer) composer_raw;
        // Flags are derived from the constant 1 rather than from arg2. The lowest bit is Compose's
        // force marker, so the styled text call recomposes instead of being skipped.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // Fields pass through in constructor order, except flagB, which goes last after the
        // composer and the derived flags to match the callee's trailing parameter.
        ComposeUiUtils3.styledText(
            this.text,
            this.style,
            this.modifier,
            this.color1,
            this.color2,
            this.color3,
            this.color4,
            this.maxLines,
            this.softWrap,
            this.minLines,
            this.flagA,
            composer,
            i,
            this.flagB
        );
        return Unit.INSTANCE;
    }
}
