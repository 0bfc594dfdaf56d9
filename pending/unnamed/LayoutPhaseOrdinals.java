/*
 * Builds a table that maps each LayoutPhase ordinal to a case number from 1 to 5, for use in
 * switch statements. A constant missing at runtime throws NoSuchFieldError, which is caught, so
 * its slot stays 0 and class initialization still succeeds.
 */
package unnamed;

public abstract class LayoutPhaseOrdinals {
    public static final int[] $SwitchMap$unnamed$LayoutPhase;

    static {
        int[] iArr = new int[LayoutPhase.values().length];
        try {
            iArr[LayoutPhase.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutPhase.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutPhase.LookaheadLayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutPhase.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutPhase.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutPhase = iArr;
    }
}
