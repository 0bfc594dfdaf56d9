/*
 * Maps each LoadState1 constant's ordinal to a fixed case number from 1 to 5, so a switch over
 * this table keeps working even if the enum's order changes.
 */
package unnamed;

public abstract class LoadStateMappings {
    public static final int[] $SwitchMap$unnamed$LoadState1;

    static {
        int[] iArr = new int[LoadState1.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // and the rest still fill.
        try {
            iArr[LoadState1.ZERO_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[LoadState1.LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[LoadState1.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[LoadState1.NO_RESULTS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[LoadState1.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // Any ordinal not set above stays 0.
        $SwitchMap$unnamed$LoadState1 = iArr;
    }
}
