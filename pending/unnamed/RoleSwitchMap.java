/*
 * Maps BoundsCheckMode ordinals to switch labels, AI 1 and USER 2; other constants stay 0, and a
 * constant missing at run time skips only its own write.
 */
package unnamed;

public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$unnamed$BoundsCheckMode;

    static {
        int[] iArr = new int[BoundsCheckMode.values().length];
        try {
            iArr[BoundsCheckMode.AI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BoundsCheckMode.USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BoundsCheckMode = iArr;
    }
}
