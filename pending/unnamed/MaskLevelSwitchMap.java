/*
 * Maps each Amplitude session-replay MaskLevel ordinal to a case number (LIGHT 1, MEDIUM 2,
 * CONSERVATIVE 3) for switch statements. The table is built once, when the class is loaded; any
 * other constant reads 0.
 */
package unnamed;

import com.amplitude.android.sessionreplay.config.MaskLevel;

public abstract class MaskLevelSwitchMap {
    public static final int[] $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel;

    static {
        int[] map = new int[MaskLevel.values().length];
        // Separate try blocks keep one absent constant from stopping the others from being filled.
        try {
            map[MaskLevel.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MaskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MaskLevel.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel = map;
    }
}
