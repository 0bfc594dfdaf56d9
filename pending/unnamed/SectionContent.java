/*
 * Draws a button as a composable body. It sizes the button, resolves colors, padding, border,
 * shape and elevation, remembers a click handler, and passes all of it with a content lambda to
 * IoUtils.ModalCard. Every field is set once in the constructor. Label, icon, badge, style,
 * compact and the footer callback reach only the content lambda.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SectionContent
implements Function2 {
    public final ImageSource badge;
    public final long backgroundColor;
    public final ColorValue borderColor;
    public final ButtonSize buttonSize;
    public final boolean compact;
    public final boolean enabled;
    public final long iconColor;
    public final long labelColor;
    public final Modifier modifier;
    public final Alignment2 gravity;
    public final Function0 onClick;
    public final Function1 onFooterRender;
    public final boolean shouldFillMaxWidth;
    public final int style;
    public final Icon iconSpecifier;
    public final boolean loading;
    public final String label;

    public SectionContent(boolean shouldFillMaxWidth, Modifier modifier, ButtonSize buttonSize, long labelColor, long backgroundColor, ColorValue borderColor, boolean loading, Function0 onClick, boolean enabled, Alignment2 gravity, ImageSource badge, Icon iconSpecifier, long iconColor, String label, int style, boolean compact, Function1 onFooterRender) {
        this.shouldFillMaxWidth = shouldFillMaxWidth;
        this.modifier = modifier;
        this.buttonSize = buttonSize;
        this.labelColor = labelColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.loading = loading;
        this.onClick = onClick;
        this.enabled = enabled;
        this.gravity = gravity;
        this.badge = badge;
        this.iconSpecifier = iconSpecifier;
        this.iconColor = iconColor;
        this.label = label;
        this.style = style;
        this.compact = compact;
        this.onFooterRender = onFooterRender;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Composer skipCheck;
        // When the low two bits of the changed flags equal 2, no argument changed. If the composer
        // is also skipping, the whole group is skipped and nothing below runs.
        if ((((Number)object2).intValue() & 3) == 2 && (skipCheck = (Composer)composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ButtonSize buttonSize = this.buttonSize;
            Modifier modifier = this.modifier;
            boolean shouldFillMaxWidth = this.shouldFillMaxWidth;
            Modifier sizedModifier;
            // A full-width button gets a height from dimensionForSize plus only a minimum width.
            // Otherwise it gets a minimum width and a minimum height of that same size. Each
            // branch runs in its own replace group with a distinct key, so the composer can tell
            // them apart when shouldFillMaxWidth flips.
            if (shouldFillMaxWidth) {
                Composer groupComposer = (Composer)composer;
                groupComposer.startReplaceGroup(-1373513651);
                sizedModifier = SizeModifiers.withMinWidth(SizeModifiers.withHeight(modifier, ComposeHelpers3Kt.dimensionForSize(buttonSize, groupComposer, 0)), ButtonDimens.minWidth, 0.0F, 2);
                groupComposer.endReplaceGroup();
            } else {
                Composer groupComposer = (Composer)composer;
                groupComposer.startReplaceGroup(-1373358155);
                float height = ComposeHelpers3Kt.dimensionForSize(buttonSize, groupComposer, 0);
                sizedModifier = SizeModifiers.withMinSize(modifier, ButtonDimens.minWidth, height);
                groupComposer.endReplaceGroup();
            }
            PaddingSpec defaultPadding = ButtonStyleDefaults.contentPadding;
            ProvidableCompositionLocal colorsLocal = WishlistScreenKt3.colorsLocal;
            Composer composerImpl = (Composer)composer;
            // The muted color comes from the colorsLocal composition local and goes in as the
            // fourth color argument. labelColor is passed twice, in the first and third positions.
            long mutedColor = ((ListItemAppearance)composerImpl.consume(colorsLocal)).mutedColor();
            long backgroundColor = this.backgroundColor;
            long labelColor;
            ButtonColorSet colors = ButtonStyleDefaults.colors(labelColor = this.labelColor, backgroundColor, labelColor, mutedColor, composer, 0);
            PaddingSpec contentPadding;
            // A full-width button gets horizontal padding only. Any other button gets horizontal
            // padding on both sides and vertical padding on top and bottom.
            if (shouldFillMaxWidth) {
                contentPadding = PaddingModifiers.symmetric(ButtonDimens.horizontalPadding, 0.0F, 2);
            } else {
                float vertical = ButtonDimens.verticalPadding;
                float horizontal = ButtonDimens.horizontalPadding;
                contentPadding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            }
            ColorValue borderColor = this.borderColor;
            OutlineStroke border;
            // A null borderColor means no border stroke. Otherwise the stroke uses
            // ButtonDimens.borderWidth in that color.
            if (borderColor != null) {
                long borderValue = borderColor.value;
                border = ComposeHelpers3Kt.createBorderStroke(ButtonDimens.borderWidth, borderValue);
            } else {
                border = null;
            }
            ListItemState shape = ColorFilter2.rounded(ButtonDimens.cornerRadius);
            composerImpl.startReplaceGroup(-1099111374);
            float zero = 0;
            // All five elevation values are zero.
            FloatQuintuple elevation = ButtonStyleDefaults.elevation(zero, zero, zero, zero, zero, 0);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1633490746);
            boolean loading = this.loading;
            // The single | makes both changed and changedInstance always run, so each records its
            // slot value even when the first already reports a change.
            boolean loadingChanged = composerImpl.changed(loading);
            Function0 onClick = this.onClick;
            boolean invalid = loadingChanged | composerImpl.changedInstance(onClick);
            Object remembered = composerImpl.rememberedValue();
            // The handler is rebuilt only when loading or the onClick instance changed, or when
            // nothing is remembered yet. Otherwise the same handler object is reused across
            // recompositions.
            if (invalid || remembered == RememberMarker.EMPTY) {
                // ClickLambdas captures both onClick and loading, so the handler sees the loading
                // state from the time it was built.
                remembered = new ClickLambdas(2, onClick, loading);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0)remembered;
            composerImpl.endReplaceGroup();
            // The content lambda is created with tracking on, and it captures the loading flag,
            // background color, badge, icon, icon color, label, style, compact flag and footer
            // callback.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -1775940305, true, new ButtonContentLambda(this.loading, this.backgroundColor, this.badge, this.iconSpecifier, this.iconColor, this.label, this.style, this.compact, this.onFooterRender));
            // ModalCard receives the remembered handler rather than onClick itself, so every click
            // goes through ClickLambdas.
            IoUtils.ModalCard(clickHandler, sizedModifier, this.enabled, shape, colors, elevation, border, contentPadding, this.gravity, content, composerImpl, 905969664, 0);
        }
        return Unit.INSTANCE;
    }
}
