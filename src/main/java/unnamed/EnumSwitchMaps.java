/*
 * Builds three ordinal-indexed tables at class load that turn enum constants into case numbers
 * starting at 1; a slot never written stays 0. The tables are indexed by PaymentMethodType,
 * PaymentMethod and TransactionType2 in turn, whatever the field names say. Example: the slot at
 * PaymentMethodType.KLARNA's ordinal holds 5.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.PaymentMethod;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$unnamed$PaymentOptionType;

    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingPaymentType;

    public static final int[] $SwitchMap$unnamed$TransactionKind;

    static {
        // The length follows values().length, so each constant has a slot, and constants added
        // later read 0.
        int[] is = new int[PaymentMethodType.values().length];
        // Each write has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 and class initialisation carries on.
        try {
            is[PaymentMethodType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.GOOGLE_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.APPLE_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.VELVIZO_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.TRIP_REWARDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PaymentOptionType = is;
        // Six PaymentMethod constants are mapped and there is no UNKNOWN__ entry; any other
        // constant reads 0, which a switch over this table sends to its default branch.
        int[] is1 = new int[PaymentMethod.values().length];
        try {
            is1[PaymentMethod.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PaymentMethod.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PaymentMethod.GOOGLE_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PaymentMethod.APPLE_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PaymentMethod.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PaymentMethod.VELVIZO_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingPaymentType = is1;
        // TransactionType2 maps REFUND, PAYMENT, FREE_CHARGE and UNKNOWN__ to 1 through 4 in that
        // order.
        int[] is2 = new int[TransactionType2.values().length];
        try {
            is2[TransactionType2.REFUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionType2.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionType2.FREE_CHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionType2.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionKind = is2;
    }
}
