/*
 * Lookup from LoadDirection ordinal to switch case: PREPEND maps to 1 and APPEND to 2. Any other
 * constant, or one missing at run time (caught NoSuchFieldError), stays 0.
 */
package unnamed;

public abstract class PrependAppendSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadDirection;

    static {
        int[] ordinals = new int[LoadDirection.values().length];
        try {
            ordinals[LoadDirection.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadDirection.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadDirection = ordinals;
    }
}
