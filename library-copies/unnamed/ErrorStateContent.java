// Library copy of Compose Material3's OutlinedTextField body lambda (String overload: label padding of half a line height, the default_error_message semantics, minimum size, BasicTextField with the outlined decoration); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that Compose calls with a Composer and a changed-flags int; the captured fields
 * are passed on to CardComposables.ErrorStateSurface and ErrorStateContentLambda.
 */
public final class ErrorStateContent implements Function2 {
    public final Function2 $contentSlot;
    public final boolean $enabled;
    public final ColorScheme $colors;
    public final String $label;
    public final Function1 $onClick;
    public final boolean $clickable;
    public final boolean $showDivider;
    public final IconSpec $shape;
    public final TextStyle3 $textStyle;
    public final Typography $typography;
    public final int $maxLines;
    public final int $minLines;
    public final Creator $padding;
    public final Alignment2 $iconPainter;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final LayoutStyle $layoutStyle;
    /**
     * The caller's modifier; the content modifier built in invoke is chained after it.
     */
    public final Modifier2 $modifier;

    public ErrorStateContent(final Modifier2 modifier, final Function2 contentSlot, final boolean enabled, final ColorScheme colors, final String label, final Function1 onClick, final boolean clickable, final boolean showDivider, final IconSpec shape, final TextStyle3 textStyle, final Typography typography, final int maxLines, final int minLines, final Creator padding, final Alignment2 iconPainter, final Function2 leadingContent, final Function2 trailingContent, final LayoutStyle layoutStyle) {
        $modifier = modifier;
        $contentSlot = contentSlot;
        $enabled = enabled;
        $colors = colors;
        $label = label;
        $onClick = onClick;
        $clickable = clickable;
        $showDivider = showDivider;
        $shape = shape;
        $textStyle = textStyle;
        $typography = typography;
        $maxLines = maxLines;
        $minLines = minLines;
        $padding = padding;
        $iconPainter = iconPainter;
        $leadingContent = leadingContent;
        $trailingContent = trailingContent;
        $layoutStyle = layoutStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int $changed = ((Number) changedArg).intValue();
        // When the low two bits of $changed equal 2, shouldRecompose is false; for example
        // $changed = 6 gives 6 & 3 = 2. If shouldExecute then also declines, the body is skipped
        // through skipToGroupEnd.
        final boolean shouldRecompose = ($changed & 3) != 2;
        final int forceFlag = $changed & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRecompose)) {
            final Function2 contentSlot = $contentSlot;
            Modifier2 contentModifier = ModifierCompanion.INSTANCE;
            // With a content slot, the field gets merged semantics from a remembered lambda plus
            // top padding of half a line height. Without one, contentModifier stays the empty
            // ModifierCompanion.INSTANCE.
            if (contentSlot != null) {
                // Each branch opens and closes its own replaceable group under a distinct key, so
                // the composer keeps the two layouts' slots apart when contentSlot switches
                // between null and non-null.
                composerImpl.startReplaceableGroup(-903490605);
                Object remembered = composerImpl.rememberedValue();
                // When the stored value equals InterpolatorHolder.fontScaleInterpolator, nothing
                // usable is stored yet. A MappingFunction(22) is then created and stored, and
                // later passes reuse that same instance.
                if (remembered == InterpolatorHolder.fontScaleInterpolator) {
                    remembered = new MappingFunction(22);
                    composerImpl.updateRememberedValue(remembered);
                }
                contentModifier = PaddingKt.padding(ModifierHelpers.withPointerCallback(contentModifier, true, (Function1) remembered), 0.0f, TextFieldDecorationKt.getHalfLineHeight(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.endSection(false);
            } else {
                composerImpl.startReplaceableGroup(-903106918);
                composerImpl.endSection(false);
            }
            // The caller's modifier comes first and the content modifier follows it in the chain.
            final Modifier2 combinedModifier = $modifier.then(contentModifier);
            final String errorMsg = TravelerComposables.getStringResource(composerImpl, com.velvizo.mobile.android.R.string.default_error_message);
            final float horizontalPadding = TextFieldDecorationKt.HorizontalPadding;
            final boolean enabled = $enabled;
            // Only an enabled field gets the extra non-merging semantics carrying the default
            // error message. Either way, sizeIn keeps the field between ErrorStateDefaults.minSize
            // and maxSize.
            final Modifier2 sizedModifier = SizeModifiers.sizeIn(enabled ? ModifierHelpers.withPointerCallback(combinedModifier, false, new DispatchFunction4(errorMsg, 8)) : combinedModifier, ErrorStateDefaults.minSize, ErrorStateDefaults.maxSize);
            final ColorScheme colors = $colors;
            // Chooses colors.activeColor when enabled and colors.inactiveColor otherwise, wrapped
            // in a ColorValue.
            final long descriptionColor = enabled ? colors.activeColor : colors.inactiveColor;
            final ColorValue descriptionColorValue = new ColorValue(descriptionColor);
            // The inner content is made a composable lambda with a fixed key, so the composer can
            // track it across recompositions.
            final ComposableLambda content = ComposableLambdas.composableLambda(-1189274459, composerImpl, new ErrorStateContentLambda($label, $clickable, $padding, $iconPainter, $enabled, $contentSlot, $leadingContent, $trailingContent, colors, $layoutStyle));
            // Apart from the captured values, the call passes fixed arguments false and null,
            // followed by flag ints 0, 196608 and 4096.
            CardComposables.ErrorStateSurface($label, $onClick, sizedModifier, $clickable, $showDivider, $shape, $textStyle, $typography, false, $maxLines, $minLines, $padding, null, $iconPainter, descriptionColorValue, content, composerImpl, 0, 196608, 4096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
