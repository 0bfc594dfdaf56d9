/*
 * Holds fixed spacing sizes and two composable helpers that pick a BorderStroke from the theme
 * locals. The sizes are plain floats set once at class load; the helpers read the current shapes
 * and colours through the Composer, each inside its own replace group.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.DarkThemeKt;

public abstract class Dimens4 {
    public static final float extraLarge;
    public static final float extraSmall;
    public static final float huge;
    public static final float large;
    public static final float medium;
    public static final float small;
    public static final float tiny;

    static {
        // Resulting values: tiny 4, extraSmall 4, small 6, medium 8, large 16, extraLarge 12, huge
        // 16.
        float f = 4;
        tiny = f;
        extraSmall = f;
        small = 6;
        medium = 8;
        float f2 = 16;
        large = f2;
        extraLarge = 12;
        huge = f2;
    }

    /**
     * Returns a border only in the system dark theme, using the theme spacing border width and
     * borderColor; in light theme it returns null.
     */
    public static final BorderStroke currentLocalFont(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(440068580);
        BorderStroke borderStroke = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0)
                ? ComposeHelpers3Kt.createBorderStroke(((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.borderWidth, ((TimingSource) composerImpl.consume(WishlistScreenKt3.colorsLocal)).borderColor())
                : null;
        composerImpl.endReplaceGroup();
        return borderStroke;
    }

    /**
     * Selected uses the theme border width with selectedBorderColor; unselected uses width 1 with
     * defaultBorderColor. Each branch opens its own replace group with a distinct key, so flipping
     * selected swaps groups instead of reusing slots.
     */
    public static final BorderStroke currentFontFamily(boolean selected, Composer composer) {
        BorderStroke borderStroke;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(456878258);
        if (selected) {
            composerImpl.startReplaceGroup(108932734);
            float width = ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.borderWidth;
            TimingSource timingSource = (TimingSource) composerImpl.consume(WishlistScreenKt3.colorsLocal);
            borderStroke = ComposeHelpers3Kt.createBorderStroke(width, timingSource.selectedBorderColor());
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(109051216);
            TimingSource timingSource = (TimingSource) composerImpl.consume(WishlistScreenKt3.colorsLocal);
            borderStroke = ComposeHelpers3Kt.createBorderStroke(1, timingSource.defaultBorderColor());
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return borderStroke;
    }
}
