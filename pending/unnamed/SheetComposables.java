/*
 * Composes menu sheet UI. ScrimOverlay remembers a visibility state and, while the state is
 * showing or still leaving, places a popup through a remembered DropdownPositionProvider and fills
 * it with menu content. SheetContainer resolves item colors and padding, then delegates to
 * MenuItemComposables.menuSurface. Both compute change bits, skip when nothing changed, fill in
 * defaults, emit, and then register a restart lambda with the resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.tokens.MenuTokens;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SheetComposables {
    /**
     * This is the popup config used when ScrimOverlay fills in its defaults.
     */
    public static final ViewConfig defaultConfig = new ViewConfig(true, 14);

    public static final void ScrimOverlay(boolean z, Function0 function0, Modifier modifier2, long j, ScrollState animatedScrollState, ViewConfig viewConfig, ComposeModifier composeModifier, long j2, float f, float f2, ComposableLambda composableLambda, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1725609375);
        int i2;
        // The caller's bits for z (mask 6) are used when they are set; only when both are 0 is z
        // compared, adding 2 if it is unchanged or 4 if it changed. The next two parameters are
        // handled the same way, with 16/32 for function0 and 128/256 for modifier2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        int i3 = i2 | 0xc00;
        if ((i & 0x6000) == 0) {
            i3 = i2 | 0x2c00;
        }
        int i4 = 0x30000 | i3;
        if ((0x180000 & i) == 0) {
            i4 = 0xb0000 | i3;
        }
        int i5 = ((0xc00000 & i) == 0 ? i4 | 0x400000 : i4) | 0x36000000;
        ViewConfig viewConfig2;
        ScrollState animatedScrollState2;
        ComposeModifier composeModifier2;
        // The mask keeps bit 0 and the lowest bit of each of the first ten 3-bit parameter slots.
        // It equals 0x12492492 only when bit 0 is clear and every slot reads unchanged, and only
        // then, and only if the composer allows skipping, is the body skipped.
        if (((0x12492493 & i5) != 306783378 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int i6;
            // Bit 0 of i set with valid defaults means the defaults group is skipped and the
            // values passed in are kept as they are.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                animatedScrollState2 = animatedScrollState;
                composeModifier2 = composeModifier;
                i6 = i5 & 0xfe071fff;
                viewConfig2 = viewConfig;
            } else {
                // When defaults are filled, j, j2, f and f2 are replaced whatever the caller
                // passed. j becomes two 0f floats packed into the high and low 32 bits, which is
                // an all-zero long. The scroll state, shape, container color and elevations come
                // from menu tokens and defaults.
                float f3 = 0;
                j = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
                animatedScrollState2 = AppUtilsKt2.rememberScrollState(composerImpl);
                float elevation = MenuSheetDefaults.tonalElevation;
                composeModifier2 = CornerShapes.resolveCornerShape(MenuTokens.containerShape, composerImpl);
                j2 = ColorSchemes.colorFor(MenuTokens.containerColor, composerImpl);
                f = MenuSheetDefaults.tonalElevation;
                f2 = MenuSheetDefaults.shadowElevation;
                viewConfig2 = defaultConfig;
                i6 = i5 & 0xfe071fff;
            }
            composerImpl.endDefaults();
            // The visibility state is remembered across recompositions and starts at FALSE; each
            // call sets its target to z.
            Object N = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (N == emptyMarker) {
                N = new VisibilityState(Boolean.FALSE);
                composerImpl.updateRememberedValue(N);
            }
            VisibilityState visibilityState = (VisibilityState) N;
            visibilityState.setTargetState(z);
            // The branch draws nothing only when both the current and the target state are false.
            // So while the current state is still true with a false target, the popup stays
            // composed.
            if (!((Boolean) ((MutableFlag) visibilityState.currentState).getValue()) && !((Boolean) ((MutableFlag) visibilityState.targetState).getValue())) {
                // The two branches use different replace-group keys so their remembered slots do
                // not mix.
                composerImpl.startReplaceGroup(1166965571);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1165905588);
                // The transform origin starts at CENTER and is held in actionContext. That same
                // state goes to the OriginUpdater given to the position provider and to the menu
                // content.
                Object N2 = composerImpl.rememberedValue();
                if (N2 == emptyMarker) {
                    long center = TransformOriginValue.CENTER;
                    N2 = SnapshotStateKt.mutableStateOf(new TransformOriginValue(center), SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(N2);
                }
                ActionContext actionContext = (ActionContext) N2;
                Density density = (Density) composerImpl.consume(LocalDensity.local);
                // Bits 0x1c00 are the slot for j, and 2048 there means j changed. The provider is
                // rebuilt when j or the density changed, or on first use; otherwise the remembered
                // one is reused.
                boolean g = (i6 & 0x1c00) == 2048 | composerImpl.changed(density);
                Object N3 = composerImpl.rememberedValue();
                if (g || N3 == emptyMarker) {
                    N3 = new DropdownPositionProvider(j, density, new OriginUpdater(actionContext, 1));
                    composerImpl.updateRememberedValue(N3);
                }
                // The content lambda captures modifier2, the visibility and origin state, the
                // scroll state and the styling values. The last int packs the bits for function0
                // and viewConfig2 from i6 for the popup's own change tracking.
                PopupComposables.showPopup((DropdownPositionProvider) N3, function0, viewConfig2, ComposableLambdaKt.composableLambda(composerImpl, -917492520, true, new MenuContent(modifier2, visibilityState, actionContext, animatedScrollState2, composeModifier2, j2, f, f2, composableLambda)), composerImpl, i6 >> 9 & 0x380 | (i6 & 0x70 | 0xc00), 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            animatedScrollState2 = animatedScrollState;
            viewConfig2 = viewConfig;
            composeModifier2 = composeModifier;
        }
        // A non-null scope means this function may have to run again. It gets the resolved values,
        // including any defaults filled in above, together with the original i.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposableLambdaWrapper2(z, function0, modifier2, j, animatedScrollState2, viewConfig2, composeModifier2, j2, f, f2, composableLambda, i));
        }
    }

    /**
     * When defaults are filled, the caller's modifier, enabled flag, colors and padding are
     * replaced: the modifier becomes the empty Modifier, enabled is true, the colors come from the
     * scheme cache and the padding is the menu default. Everything is then passed to
     * MenuItemComposables.menuSurface.
     */
    public static final void SheetContainer(ComposableLambda composableLambda, Function0 function0, Modifier modifier2, boolean z, ItemColors itemColors, PaddingValues paddingValues, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-532959117);
        // Only function0 is compared here, adding 16 if unchanged or 32 if changed; the constant
        // fixes the later slots. Skipping therefore also needs the caller's bit 1 set for
        // composableLambda and bit 0 clear.
        int i3 = i | (composerImpl.changedInstance(function0) ? 32 : 16) | 0x6cb6d80;
        boolean z2 = true;
        Modifier modifier2Var;
        ItemColors itemColors2;
        PaddingValues paddingValues2;
        if (((0x2492493 & i3) != 38347922 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i2 = i3 & ~0x380000;
                modifier2Var = modifier2;
                z2 = z;
                itemColors2 = itemColors;
                paddingValues2 = paddingValues;
            } else {
                float f = MenuSheetDefaults.tonalElevation;
                AppColorScheme colorScheme = (AppColorScheme) composerImpl.consume(ColorSchemes.localColorScheme);
                // Item colors are built once per color scheme and cached in menuItemColorsCache.
                // Each disabled color is its token color with the matching disabled alpha token
                // applied.
                itemColors2 = colorScheme.menuItemColorsCache;
                if (itemColors2 == null) {
                    long textColor = ColorSchemes.colorOf(colorScheme, MenuItemTokens.textColor);
                    long leadingIconColor = ColorSchemes.colorOf(colorScheme, MenuItemTokens.leadingIconColor);
                    long trailingIconColor = ColorSchemes.colorOf(colorScheme, MenuItemTokens.trailingIconColor);
                    long disabledText = ColorSchemes.colorOf(colorScheme, MenuItemTokens.disabledTextColor);
                    long disabledTextColor = ColorAlpha.applyAlpha(MenuItemTokens.disabledTextAlpha, disabledText);
                    long disabledLeading = ColorSchemes.colorOf(colorScheme, MenuItemTokens.disabledLeadingIconColor);
                    long disabledLeadingIconColor = ColorAlpha.applyAlpha(MenuItemTokens.disabledLeadingIconAlpha, disabledLeading);
                    long disabledTrailing = ColorSchemes.colorOf(colorScheme, MenuItemTokens.disabledTrailingIconColor);
                    long disabledTrailingIconColor = ColorAlpha.applyAlpha(MenuItemTokens.disabledTrailingIconAlpha, disabledTrailing);
                    itemColors2 = new ItemColors(textColor, leadingIconColor, trailingIconColor, disabledTextColor, disabledLeadingIconColor, disabledTrailingIconColor);
                    colorScheme.menuItemColorsCache = itemColors2;
                }
                i2 = i3 & ~0x380000;
                FixedPaddingValues contentPadding = MenuSheetDefaults.contentPadding;
                modifier2Var = Modifier.Companion;
                paddingValues2 = contentPadding;
            }
            composerImpl.endDefaults();
            // The mask 0xffffffe clears bit 0 and the top four bits before the change bits are
            // passed on.
            MenuItemComposables.menuSurface(composableLambda, function0, modifier2Var, z2, itemColors2, paddingValues2, composerImpl, i2 & 0xffffffe);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2Var = modifier2;
            z2 = z;
            itemColors2 = itemColors;
            paddingValues2 = paddingValues;
        }
        // The restart scope is handed the resolved modifier, enabled flag, colors and padding
        // along with the original i.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ActionSuspendLambda3(composableLambda, function0, modifier2Var, z2, itemColors2, paddingValues2, i));
        }
    }
}
