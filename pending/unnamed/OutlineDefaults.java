/*
 * Fixed outline defaults set at class load: border width 1.0 and the OutlineVariant theme color.
 */
package unnamed;

public abstract class OutlineDefaults
{

    public static final float borderWidth;
    public static final ThemeColor outlineColor;

    static 
    {
        float f3 = 1.0F;
        borderWidth = f3;
        outlineColor = ThemeColor.OutlineVariant;
    }
}
