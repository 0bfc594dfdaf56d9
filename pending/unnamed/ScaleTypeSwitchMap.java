/*
 * Maps ImageScaleMode ordinals to case numbers: CENTER_CROP to 1, CENTER_INSIDE to 2 and every
 * other mode to 0. A constant that is missing at run time is skipped.
 */
package unnamed;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ImageScaleMode;

    static {
        int[] is = new int[ImageScaleMode.values().length];
        try {
            is[ImageScaleMode.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ImageScaleMode.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ImageScaleMode = is;
    }
}
