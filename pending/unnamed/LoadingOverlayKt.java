/*
 * Draws a small animated indicator. Its size animates to half of MediumPadding when showGrid is
 * true, and its color is picked from OverlayColors. When a setDialogVisible callback is given, the
 * indicator gets an interactive modifier. Drawing goes through a remembered IndicatorDrawer that
 * reads the animated color and size states. The constants are layout measurements shared by this
 * code.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class LoadingOverlayKt {
    public static final float SmallPadding;
    public static final float Gap;
    public static final float LargePadding;
    public static final float HalfLargePadding;
    public static final float MediumPadding;
    public static final float Spacing;

    static {
       SmallPadding = 24 ;
       Gap = 2;
       LargePadding = 20  ;
       // 20 / 2 gives 10.
       HalfLargePadding = LargePadding / Gap ;
       MediumPadding = 12;
       Spacing = Gap ;
    }

    public static final void showLoadingOverlay(boolean showGrid, Function0 setDialogVisible, Modifier modifier, boolean canSetDialog, OverlayColors overlayColors, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1314435585);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(showGrid) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= $composer.changedInstance(setDialogVisible) ? 32 : 16;
        }
        int i2 = (($changed & 0x180) == 0 ? i | ($composer.changed(modifier) ? 256 : 128) : i) | 0x6c00;
        if ((0x30000 & $changed) == 0) {
            i2 |= $composer.changed(overlayColors) ? 131072 : 65536;
        }
        // Each argument's changed state is folded into its own bit group of i2. 74898 is the mask
        // 0x12493 (74899) with bit 0 cleared, so the body is skipped only when no argument
        // changed, no recomposition is forced and the composer allows skipping.
        if (((0x12493 & i2) != 74898 || !$composer.getSkipping())) {
            $composer.startDefaults();
            // Unless bit 0 of $changed is set and defaults are still valid, canSetDialog is set to
            // true before it is used below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                canSetDialog = true;
            }
            $composer.endDefaults();
            // Animates between 6 (12 / 2) and 0 with a 100 ms tween.
            State sizeState = SizeAnimations.animateAsState(showGrid ? MediumPadding / 2 : 0, AnimationFactory.tween$default(100, 0, null, 6), $composer, 48, 12);
            $composer.startReplaceGroup(1243421834);
            long selectedColor;
            // canSetDialog false gives idleColor. Otherwise showGrid false gives hiddenColor and
            // showGrid true gives spinningColor.
            if (!canSetDialog) {
                selectedColor = overlayColors.idleColor;
            } else if (!showGrid) {
                selectedColor = overlayColors.hiddenColor;
            } else {
                selectedColor = overlayColors.spinningColor;
            }
            State colorState;
            // Only the enabled state animates its color. The other branch switches immediately,
            // and the separate replace groups keep each branch's remembered state apart.
            if (canSetDialog) {
                $composer.startReplaceGroup(-1312667467);
                colorState = ColorAnimations.animateColorAsState(selectedColor, AnimationFactory.tween$default(100, 0, null, 6), $composer, 48, 12);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1312564764);
                colorState = SnapshotStateKt.rememberUpdatedState(new ColorValue(selectedColor), $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            Modifier composed$default = Modifier.Companion;
            Modifier screenModifier;
            if (setDialogVisible != null) {
                // The border width is SmallPadding (24), canSetDialog is passed through, and
                // setDialogVisible is the action.
                screenModifier = ComposeUtilsKt2.buildModifier(composed$default, showGrid, null, BorderDefaults.create(SmallPadding, 4, 0L, false), canSetDialog, new ButtonRole(3), setDialogVisible);
            } else {
                screenModifier = composed$default;
            }
            if (setDialogVisible != null) {
                CompositionLocalKey indication = IndicationLocals.localIndication;
                composed$default = FillModifiers.fill;
            }
            // Order matters: the caller's modifier comes first, then the base and interactive
            // modifiers, then content is wrapped and centred, padded by Gap (2) on all sides, and
            // sized to LargePadding (20).
            Modifier spacingModifier = SizeKt.size(PaddingKt.paddingAll(SizeKt.wrapContentSize(modifier.then(composed$default).then(screenModifier), Alignment.Companion.getCenter(), 2), Gap), LargePadding);
            // The drawer is recreated only when either State object changes, not on every new
            // animated value.
            boolean changed = $composer.changed(colorState) | $composer.changed(sizeState);
            Object it = $composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new IndicatorDrawer(17, colorState, sizeState);
                $composer.updateRememberedValue(it);
            }
            AppUtilsKt2.DebugSwitchList(0, $composer, spacingModifier, (Function1) it);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this function with the same arguments when its scope is invalidated.
            // canSetDialog may already hold the value set above.
            scope.updateScope(new ComposableRestarter(showGrid, setDialogVisible, modifier, canSetDialog, overlayColors, $changed, 2));
        }
    }

}
