/*
 * Maps ErrorStatus ordinals to case numbers: FAILED to 1 and UNKNOWN__ to 2. Every other ordinal
 * stays 0, and a constant missing at runtime is skipped.
 */
package unnamed;

public abstract class ErrorStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorStatus;

    static {
        int[] statuses = new int[ErrorStatus.values().length];
        try {
            statuses[ErrorStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ErrorStatus.UNKNOWN__.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ErrorStatus = statuses;
    }
}
