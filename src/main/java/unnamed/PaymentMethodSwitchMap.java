/*
 * Maps PaymentProvider ordinals to case numbers: GOOGLEPAY gets 1 and every other provider reads
 * 0.
 */
package unnamed;

public abstract class PaymentMethodSwitchMap {

    public static final int[] $SwitchMap$unnamed$PaymentProvider;

    static {
        int[] is = new int[PaymentProvider.values().length];
        try {
            is[PaymentProvider.GOOGLEPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PaymentProvider = is;
    }
}
