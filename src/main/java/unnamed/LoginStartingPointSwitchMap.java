/*
 * Translates LoginStartingPoint ordinals to switch labels: ONBOARDING_START 1, BOOKINGS 2,
 * CHECKOUT 3, and 0 for any constant not listed.
 */
package unnamed;

import com.velvizo.android.login.domain.models.LoginStartingPoint;

public abstract class LoginStartingPointSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint;

    static {
        int[] iArr = new int[LoginStartingPoint.values().length];
        // The array is sized from the runtime values(), and each write has its own try, so the
        // table stays usable even if a listed constant is absent at run time.
        try {
            iArr[LoginStartingPoint.ONBOARDING_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginStartingPoint.BOOKINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginStartingPoint.CHECKOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint = iArr;
    }
}
