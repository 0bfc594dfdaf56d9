/*
 * Maps ModeType ordinals to case numbers: GENERAL to 1, FALLBACK to 2, and any other constant to
 * 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] is = new int[ModeType.values().length];
        try {
            is[ModeType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModeType.FALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = is;
    }
}
