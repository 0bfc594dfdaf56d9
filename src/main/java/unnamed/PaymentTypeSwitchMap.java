/*
 * Maps each PaymentMethodType ordinal to a case number from 1 to 7, filled once when the class
 * loads. A constant missing at run time leaves its slot at 0, so it matches no case and falls to
 * any default branch.
 */
package unnamed;

/**
 * Switch lookup table for {@link PaymentMethodType}.
 */
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PaymentMethodType;

    static {
        // Sized by the enum's constant count so that every ordinal indexes inside the array.
        int[] map = new int[PaymentMethodType.values().length];
        // Each store is guarded on its own, so one missing constant does not stop the rest from
        // being filled.
        try {
            map[PaymentMethodType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.GOOGLE_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.APPLE_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.VELVIZO_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethodType.TRIP_REWARDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PaymentMethodType = map;
    }
}
