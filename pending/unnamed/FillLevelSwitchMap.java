/*
 * Maps each FillLevel constant's ordinal to a switch case number (FULL 1, HALF 2, EMPTY 3); a
 * constant missing at run time is skipped and its slot stays 0.
 */
package unnamed;

public abstract class FillLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] arrn = new int[FillLevel.values().length];
        try {
            arrn[FillLevel.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arrn[FillLevel.HALF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arrn[FillLevel.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = arrn;
    }
}
