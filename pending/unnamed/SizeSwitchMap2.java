/*
 * Maps each ScreenSize ordinal to a branch number: COMPACT 1, MEDIUM 2, LARGE 3, and any other
 * constant 0. Each store has its own try, so a constant missing at run time leaves its entry 0 and
 * class setup still finishes.
 */
package unnamed;

public abstract class SizeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ScreenSize;

    static {
        int[] map = new int[ScreenSize.values().length];
        try {
            map[ScreenSize.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScreenSize = map;
    }
}
