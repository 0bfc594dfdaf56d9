/*
 * Maps each MergeMode ordinal to a case number from 1 to 5, so a switch over MergeMode can run on
 * these numbers. Any ordinal that is not set keeps the array default of 0.
 */
package unnamed;

public abstract class MergeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MergeMode = new int[MergeMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$MergeMode[MergeMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MergeMode[MergeMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MergeMode[MergeMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MergeMode[MergeMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MergeMode[MergeMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
