/*
 * Holds every argument of one SheetContent.render call so the call can be replayed. Invoking it
 * with a Composer and an Integer passes all seventeen stored values back to render in constructor
 * order, followed by the composer and two flag words rebuilt from the stored ones. The Integer
 * argument is only null-checked; its value is never read.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCallWrapper implements Function2 {
    public final ComposeStyle style;
    public final Modifier modifier;
    public final InsetsHolder shape;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Function3 itemContent;
    public final Function2 footerContent;
    /**
     * This value is passed to render as is, unlike changed and changedSecond, which go through
     * updateChangedFlags first.
     */
    public final int flags;
    public final boolean enabled;
    /**
     * Typed as Shape; it goes to render in the tenth position, right after enabled.
     */
    public final Shape textStyle;
    public final float elevation;
    /**
     * The five long fields keep the same order through the constructor and into render; swapping
     * two of them still compiles but hands render the wrong value.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final Function3 overlayContent;
    /**
     * changed and changedSecond are the two flag words render takes; only changed has bit 1 ORed
     * in before updateChangedFlags.
     */
    public final int changed;
    public final int changedSecond;

    public ComposableCallWrapper(ComposeStyle style, Modifier modifier, InsetsHolder shape,
                                 Function2 headerContent, Function2 bodyContent, Function3 itemContent,
                                 Function2 footerContent, int flags, boolean enabled, Shape textStyle,
                                 float elevation, long backgroundColor, long contentColor, long borderColor,
                                 long disabledColor, long disabledContentColor, Function3 overlayContent,
                                 int changed, int changedSecond) {
        this.style = style;
        this.modifier = modifier;
        this.shape = shape;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.flags = flags;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.overlayContent = overlayContent;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedSecond);
        // The composer follows all seventeen stored values, and the two rebuilt flag words come
        // last.
        SheetContent.render(this.style, this.modifier, this.shape, this.headerContent,
                this.bodyContent, this.itemContent, this.footerContent, this.flags,
                this.enabled, this.textStyle, this.elevation, this.backgroundColor,
                this.contentColor, this.borderColor, this.disabledColor, this.disabledContentColor,
                this.overlayContent, composer, i, i2);
        return Unit.INSTANCE;
    }
}
