package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingPaymentType;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$unnamed$PaymentOptionType;

    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingPaymentType;

    public static final int[] $SwitchMap$unnamed$TransactionKind;

    static {
        // Each array is indexed by ordinal and maps a constant to a case number starting at 1; 0
        // means no case.
        int[] is = new int[PaymentOptionType.values().length];
        // The try around each store lets a constant that is missing from the enum at runtime be
        // skipped instead of failing class initialization.
        try {
            is[PaymentOptionType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.GOOGLE_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.APPLE_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.VELVIZO_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.TRIP_REWARDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOptionType.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PaymentOptionType = is;
        // Only six constants are mapped here, so any other BookingPaymentType constant keeps 0.
        int[] is1 = new int[BookingPaymentType.values().length];
        try {
            is1[BookingPaymentType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BookingPaymentType.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BookingPaymentType.GOOGLE_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BookingPaymentType.APPLE_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BookingPaymentType.KLARNA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BookingPaymentType.VELVIZO_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingPaymentType = is1;
        // Case numbers here are independent of the other two tables, so 1 means REFUND, not
        // CREDIT_CARD.
        int[] is2 = new int[TransactionKind.values().length];
        try {
            is2[TransactionKind.REFUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionKind.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionKind.FREE_CHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TransactionKind.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionKind = is2;
    }
}
