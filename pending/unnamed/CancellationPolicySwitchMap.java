package unnamed;

/**
 * Table from ordinal to switch label 1 to 4. Label 0 means no entry. Each catch tolerates a
 * constant missing at runtime.
 */
public abstract class CancellationPolicySwitchMap {
    public static final int[] $SwitchMap$unnamed$CancellationPolicy;

    static {
        int[] is = new int[CancellationPolicy.values().length];
        try {
            is[CancellationPolicy.FREE_CANCELLATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicy.NON_REFUNDABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicy.PARTIALLY_REFUNDABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicy.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CancellationPolicy = is;
    }
}
