/*
 * Builds an accessible square toggle and hands it to LoadingOverlayKt.showLoadingOverlay. The
 * toggle is sized, clipped to the theme's small shape, and given a spoken checked or not-checked
 * description. It follows the Compose calling convention: the changed and defaults bitmasks decide
 * which arguments are compared, which take defaults, and whether the whole body can be skipped.
 * After the body runs, a restart lambda is registered so the call can be replayed with the same
 * arguments.
 */
package unnamed;

import com.velvizo.mobile.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class AccessibleToggleKt {
    /**
     * Edge length passed to SizeModifiers.size for the toggle box before it is clipped.
     */
    public static final float IconSize = 18;

    /**
     * Each parameter owns three bits of changed and dirty: modifier at 6, checked at 48, style at
     * 384, onClick at 3072. In defaults, bit 1 gives modifier the default Modifier.Companion, bit
     * 4 gives style the default PRIMARY, and bit 8 gives onClick the default null; checked has no
     * default bit.
     */
    public static final void AccessibleToggle(Modifier modifier, boolean checked, ToggleStyle style, Function0 onClick, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        Composer composerImpl;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1841927208);
        int dirty = changed;
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty |= 6;
            composerImpl = composer2;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            composerImpl = composer2;
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
            composerImpl = composer2;
        }
        // checked has no default bit, so it is compared whenever the caller did not already supply
        // its state.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(checked) ? 32 : 16;
        }
        int defaultStyle = defaults & 4;
        if (defaultStyle != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The style is compared by ordinal, and a null style compares as -1, so the same enum
            // constant always counts as unchanged.
            dirty |= composerImpl.changed(style == null ? -1 : style.ordinal()) ? 256 : 128;
        }
        int defaultOnClick = defaults & 8;
        Function0 onClick2 = onClick;
        if (defaultOnClick != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda instance with the
            // same body still counts as changed.
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 1171 tests the force bit plus the low bit of each of the four parameter fields. The
        // body is skipped only when the force bit is clear and every parameter reports same or
        // static.
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier3 = defaultModifier != 0 ? Modifier.Companion : modifier2;
            ToggleStyle style2 = defaultStyle != 0 ? ToggleStyle.PRIMARY : style;
            onClick2 = defaultOnClick != 0 ? null : onClick;
            String stateDescription = StringResources_androidKt.stringResource(checked ? R.string.velvizo_common_accessibility_checked : R.string.velvizo_common_accessibility_not_checked, composerImpl, 0);
            // The size is applied before the clip, so the small shape is cut from the 18-unit box
            // and not from whatever size the caller's modifier implies.
            Modifier clipped = ClipKt.clip(SizeModifiers.size(modifier3, IconSize), ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).shapes.small);
            // The semantics lambda is remembered and keyed on the description text. It is rebuilt
            // only when checked flips the string, not on every recomposition.
            composerImpl.startReplaceGroup(5004770);
            boolean descriptionChanged = composerImpl.changed(stateDescription);
            Object remembered = composerImpl.rememberedValue();
            if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                DispatchFunction4 dispatchFunction4 = new DispatchFunction4(stateDescription, 25);
                composerImpl.updateRememberedValue(dispatchFunction4);
                remembered = dispatchFunction4;
            }
            composerImpl.endReplaceGroup();
            Modifier withProperties = ModifierExtensions.withProperties(clipped, false, (Function1) remembered);
            // Shifting by 6 moves style's bits 7–9 into bits 1–3. Masking with 14 then passes them
            // as the first-parameter flags of each color call.
            int styleFlags = dirty >> 6;
            long selectedColor_WaAFU9c = style2.selectedColor_WaAFU9c(composerImpl, styleFlags & 14);
            long unselectedColor_WaAFU9c = style2.unselectedColor_WaAFU9c(composerImpl, styleFlags & 14);
            long disabledColor_WaAFU9c = style2.disabledColor_WaAFU9c(composerImpl, styleFlags & 14);
            // Theme-default color branches; the mask is always 0 here
            if ((0 & 1) != 0) {
                selectedColor_WaAFU9c = ((ColorScheme2) composerImpl.consume(ColorSchemeProvider.localColorScheme)).primary();
            }
            if ((0 & 2) != 0) {
                unselectedColor_WaAFU9c = ColorValue.withAlpha(0.6f, ((ColorScheme2) composerImpl.consume(ColorSchemeProvider.localColorScheme)).onSurface());
            }
            if ((0 & 4) != 0) {
                StaticCompositionKey colorSchemeKey = ColorSchemeProvider.localColorScheme;
                long onSurface = ((ColorScheme2) composerImpl.consume(colorSchemeKey)).onSurface();
                long contentColor = ((ColorValue) composerImpl.consume(ContentColorProvider.localContentColor)).value;
                if (((ColorScheme2) composerImpl.consume(colorSchemeKey)).isLight()) {
                    ColorMath.luminance(contentColor);
                } else {
                    ColorMath.luminance(contentColor);
                }
                disabledColor_WaAFU9c = ColorValue.withAlpha(0.38f, onSurface);
            }
            // The non-short-circuit | makes all three changed calls run every time. This keeps the
            // composer's slot order fixed; a short-circuit would skip slots. ToggleColors is
            // rebuilt only if a color differs.
            boolean colorsChanged = composerImpl.changed(selectedColor_WaAFU9c) | composerImpl.changed(unselectedColor_WaAFU9c) | composerImpl.changed(disabledColor_WaAFU9c);
            Object rememberedColors = composerImpl.rememberedValue();
            if (colorsChanged || rememberedColors == Composer.Companion.getEmpty()) {
                rememberedColors = new ToggleColors(selectedColor_WaAFU9c, unselectedColor_WaAFU9c, disabledColor_WaAFU9c);
                composerImpl.updateRememberedValue(rememberedColors);
            }
            // The flags are rebuilt for the callee's order. (dirty>>3)&14 moves checked's bits 4–6
            // into bits 1–3. styleFlags&112 moves onClick's bits 10–12 into bits 4–6.
            LoadingOverlayKt.showLoadingOverlay(checked, onClick2, withProperties, false, (ToggleColors) rememberedColors, composerImpl, (styleFlags & 112) | ((dirty >> 3) & 14));
            // The resolved defaults are written back so the restart lambda replays them. On the
            // skipped path the original arguments are kept instead.
            modifier2 = modifier3;
            style = style2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The original changed and defaults are stored, not dirty, so a restart re-derives the
            // comparisons from scratch.
            scope.updateScope(new ComposableRestartLambda(modifier2, checked, style, onClick2, changed, defaults, 7));
        }
    }
}
