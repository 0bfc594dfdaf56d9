/*
 * Maps each LoginStartingPoint ordinal to a case number from 1 to 5, APP_STARTUP through
 * RESERVATION_SHARING_TAKEOVER, for switch statements. Each assignment catches NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of failing initialisation.
 */
package unnamed;

import com.velvizo.android.login.domain.models.LoginStartingPoint;

public abstract class LoginStartingPointOrdinalMap {
    public static final int[] $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint;

    static {
        // Sized from values(), so every ordinal has a slot. Constants not assigned below map to 0.
        int[] ordinals = new int[LoginStartingPoint.values().length];
        try {
            ordinals[LoginStartingPoint.APP_STARTUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LoginStartingPoint.DEACTIVATE_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LoginStartingPoint.BOOKINGS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LoginStartingPoint.CART.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LoginStartingPoint.RESERVATION_SHARING_TAKEOVER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint = ordinals;
    }
}
