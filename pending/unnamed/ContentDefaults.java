/*
 * Content colour values: a normal colour, alpha 0.38 for disabled content, and a disabled colour
 * equal to the normal one.
 */
package unnamed;

public abstract class ContentDefaults {
    public static final ThemeColor contentColor = ThemeColor.OnSurfaceVariant;
    public static final float disabledAlpha;
    public static final ThemeColor disabledContentColor;

    static {
        disabledAlpha = 0.38F;
        ThemeColor themeColor = ThemeColor.OutlineVariant;
        disabledContentColor = contentColor;
    }
}
