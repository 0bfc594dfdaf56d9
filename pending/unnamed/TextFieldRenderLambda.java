/*
 * A restart lambda: it captures all thirteen arguments of LinkedTextUtils.annotateLinks. When
 * invoked with a Composer, it calls that function again with the same values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.material.resources.TextAppearance;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldRenderLambda implements Function2 {
    public final String $text;
    public final List $tokens;
    public final ReferenceDispatcher2 $linkStyle;
    public final Modifier $modifier;
    public final long $textColor;
    public final long $linkColor;
    public final long $fontSize;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final Function1 $onTextLayout;
    public final TextAppearance $style;

    /**
     * The trailing changed argument is not stored. Every other argument goes to a field of the
     * same name.
     */
    public TextFieldRenderLambda(String text, List tokens, ReferenceDispatcher2 linkStyle, Modifier modifier, long textColor, long linkColor, long fontSize, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextAppearance style, int changed) {
        this.$text = text;
        this.$tokens = tokens;
        this.$linkStyle = linkStyle;
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$linkColor = linkColor;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments keep constructor order, and the Composer is the first invoke argument. The
        // second argument is only unboxed; the flags passed on come from updateChangedFlags(1).
        LinkedTextUtils.annotateLinks(this.$text, this.$tokens, this.$linkStyle, this.$modifier, this.$textColor, this.$linkColor, this.$fontSize, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$onTextLayout, this.$style, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
