/*
 * Builds a table from CancellationPolicyType2 ordinals to switch case numbers 1 to 4, in the order
 * FREE_CANCELLATION, NON_REFUNDABLE, PARTIALLY_REFUNDABLE, UNKNOWN__. Each entry is set in its own
 * try, so a missing constant leaves its slot at 0. The array is published only after all four
 * attempts.
 */
package unnamed;

public abstract class CancellationPolicySwitchMap {
    public static final int[] $SwitchMap$unnamed$CancellationPolicy;

    static {
        int[] is = new int[CancellationPolicyType2.values().length];
        try {
            is[CancellationPolicyType2.FREE_CANCELLATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicyType2.NON_REFUNDABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicyType2.PARTIALLY_REFUNDABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CancellationPolicyType2.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CancellationPolicy = is;
    }
}
