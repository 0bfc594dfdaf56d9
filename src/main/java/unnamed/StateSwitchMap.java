/*
 * Maps each EnterExitState ordinal to a case number for switch statements, Visible to 1, PreEnter
 * to 2 and PostExit to 3, while any other state stays 0. Each entry is guarded, so a constant
 * missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$EnterExitState;

    static {
        int[] map = new int[EnterExitState.values().length];
        try {
            map[EnterExitState.Visible.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            map[EnterExitState.PreEnter.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            map[EnterExitState.PostExit.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$EnterExitState = map;
    }
}
