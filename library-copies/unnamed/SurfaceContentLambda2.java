// Library copy of Compose Material3's ExposedDropdownMenu popup content lambda (DropdownMenuContent with the exposedDropdownSize modifier); only other copies name it (ContentLambda), out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws dropDownMenu with the captured styling, colors, shape, sizes and
 * content, or skips its group when the composer reports nothing changed.
 */
public final class SurfaceContentLambda2 implements Function2 {
    public final long $containerColor;
    public final float $elevation;
    public final MutableValueHolder $colors;
    public final float $borderWidth;
    public final Modifier2 $modifier;
    public final ContactFieldState $style;
    public final ComposableLambda $content;
    public final AnimatedScrollState $typography;
    public final InteractionSourceState $interactionSource;
    public final LayoutStyle $shape;
    public final boolean $isEnabled;
    
    public SurfaceContentLambda2(
        ContactFieldState style,
        Modifier2 modifier,
        boolean isEnabled,
        InteractionSourceState interactionSource,
        MutableValueHolder colors,
        AnimatedScrollState typography,
        LayoutStyle shape,
        long containerColor,
        float elevation,
        float borderWidth,
        ComposableLambda content
    ) {
        this.$style             = style;
        this.$modifier          = modifier;
        this.$isEnabled         = isEnabled;
        this.$interactionSource = interactionSource;
        this.$colors            = colors;
        this.$typography        = typography;
        this.$shape             = shape;
        this.$containerColor    = containerColor;
        this.$elevation         = elevation;
        this.$borderWidth       = borderWidth;
        this.$content           = content;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Framebuffer framebuffer = (Framebuffer) obj;
        // obj2 carries the Compose changed flags; only its low two bits are used below.
        int intValue            = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) framebuffer;
        
        // shouldExecute receives bit 0 of the flags and whether bits 0–1 differ from 2, the
        // pattern Compose uses for unchanged parameters; a false result takes the skip branch.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The caller's modifier comes first and a ContentLambda carrying the enabled flag and
            // the style's text and label styles is appended after it, so the menu receives both in
            // one chain; the other captured values go through unchanged.
            PalladiumTokensKt.dropDownMenu(
                ModifierChains.append(
                    this.$modifier,
                    new ContentLambda(this.$isEnabled, this.$style.textStyle, this.$style.labelStyle)
                ),
                this.$interactionSource,
                this.$colors,
                this.$typography,
                this.$shape,
                this.$containerColor,
                this.$elevation,
                this.$borderWidth,
                this.$content,
                composerImpl,
                384
            );
        } else {
            // Skipping jumps past the whole group, so what was composed earlier stays in place and
            // nothing is drawn again.
            composerImpl.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
