// Library copy of Compose Material3's OutlinedTextField body lambda (TextFieldValue overload: label padding of half a line height, the default_error_message semantics, minimum size, BasicTextField with the outlined decoration); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose body lambda that takes a Composer and a changed int and holds twenty captured values.
 * invoke builds a modifier chain, picks a color, and passes most fields to CardComposables.Card
 * along with a remembered ContentSlotLambda.
 */
public final class ContentSlotLambda2 implements Function2 {
    public final Function2 content;
    public final pmi colors;
    /**
     * Despite its name, this field holds a TextFieldValue. It is the first argument to Card and is
     * also handed to the inner ContentSlotLambda.
     */
    public final TextFieldValue textStyle;
    public final Function2 footerContent;
    /**
     * isPrimary steers three choices in invoke: the extra pointer callback carrying the error
     * string, colors.j versus colors.i, and a flag passed on to ContentSlotLambda.
     */
    public final boolean isPrimary;
    public final boolean isFullWidth;
    public final Modifier2 modifier;
    public final Function1 onClick;
    public final boolean isEnabled;
    public final boolean showIcon;
    public final IconSpec shape;
    public final TextStyle3 interactionSource;
    public final dga iconSpec;
    public final int maxLines;
    public final int minLines;
    public final Creator padding;
    public final Alignment2 fontFamily;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final LayoutStyle semanticsConfig;

    public ContentSlotLambda2(Modifier2 modifier, Function2 content, boolean isPrimary, pmi colors, TextFieldValue textStyle, Function1 onClick, boolean isEnabled, boolean showIcon, IconSpec shape, TextStyle3 interactionSource, dga iconSpec, boolean isFullWidth, int maxLines, int minLines, Creator padding, Alignment2 fontFamily, Function2 leadingContent, Function2 trailingContent, Function2 footerContent, LayoutStyle semanticsConfig) {
        this.modifier = modifier;
        this.content = content;
        this.isPrimary = isPrimary;
        this.colors = colors;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.showIcon = showIcon;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.iconSpec = iconSpec;
        this.isFullWidth = isFullWidth;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.padding = padding;
        this.fontFamily = fontFamily;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.semanticsConfig = semanticsConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Only the low two bits of changed decide paramsChanged: changed 2 gives false, while 0, 1
        // or 3 give true. flags is bit 0, so changed 3 gives flags 1. When the Q call returns
        // false, the body is skipped through skipToGroupEnd.
        boolean paramsChanged = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Q(flags, paramsChanged)) {
            Object obj3 = this.content;
            Modifier2 modifier22 = ModifierCompanion.Default;
            // A non-null content slot adds a remembered pointer callback and half a line height of
            // padding. Without content, modifier22 stays ModifierCompanion.Default before being
            // chained onto the base modifier.
            if (obj3 != null) {
                composerImpl.Z(-1901539802);
                Object rememberedValue = composerImpl.rememberedValue();
                // The callback is created only while the slot holds
                // InterpolatorHolder.fontScaleInterpolator, and it is then stored back. Later
                // passes therefore reuse one MappingFunction instead of allocating a new one each
                // time.
                if (rememberedValue == InterpolatorHolder.fontScaleInterpolator) {
                    rememberedValue = new MappingFunction(23);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                modifier22 = PaddingModifiers.padding(ModifierHelpers.withPointerCallback(modifier22, true, (Function1) rememberedValue), 0.0f, TextFieldDecorationKt.getHalfLineHeight(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.q(false);
            } else {
                composerImpl.Z(-1901156115);
                composerImpl.q(false);
            }
            Modifier2 baseModifier = this.modifier;
            Modifier2 then = baseModifier.then(modifier22);
            String string = TravelerComposables.getStringResource(composerImpl, com.velvizo.mobile.android.R.string.default_error_message);
            float defaultSize = TextFieldDecorationKt.defaultSize;
            // Primary fields get a second pointer callback holding the default_error_message text
            // before the minimum width and height are applied. Other fields only get sizeIn.
            Modifier2 sized = SizeModifiers.sizeIn(this.isPrimary ? ModifierHelpers.withPointerCallback(then, false, new DispatchFunction4(string, 8)) : then, SizeDefaults.minWidth, SizeDefaults.minHeight);
            ColorValue colorValue = new ColorValue(this.isPrimary ? this.colors.j : this.colors.i);
            // The content slots and semanticsConfig reach Card only through the remembered
            // ContentSlotLambda keyed 674541106, not as direct arguments. colors reaches Card
            // directly only as the chosen ColorValue.
            CardComposables.Card(this.textStyle, this.onClick, sized, this.isEnabled, this.showIcon, this.shape, this.interactionSource, this.iconSpec, this.isFullWidth, this.maxLines, this.minLines, this.padding, null, this.fontFamily, colorValue, ComposableLambdas.rememberLambda(674541106, composerImpl, new ContentSlotLambda(this.textStyle, this.isEnabled, this.isFullWidth, this.padding, this.fontFamily, this.isPrimary, this.content, this.leadingContent, this.trailingContent, this.footerContent, this.colors, this.semanticsConfig)), composerImpl, 0, 196608, 4096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
