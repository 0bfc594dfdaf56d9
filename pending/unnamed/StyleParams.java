/*
 * Mutable bag of transform and look values: both scales start at 1, corner radius at 8, color at
 * ColorDefaults.defaultColor, every other field at 0.
 */
package unnamed;

public final class StyleParams
{
    public long color;
    public float cornerRadius;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;

    public StyleParams()
    {
        scaleX = 1.0F;
        scaleY = 1.0F;
        cornerRadius = 8F;
        int i = ColorDefaults.flags;
        color = ColorDefaults.defaultColor;
    }
}
