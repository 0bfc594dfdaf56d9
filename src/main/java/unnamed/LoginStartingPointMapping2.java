/*
 * Builds a table from LoginStartingPoint ordinals to the case numbers 1 to 7 used by a switch over
 * that enum. Constants not listed here keep slot value 0. The table is sized from values().length
 * and filled once in the static initializer. Each entry ignores NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.velvizo.android.login.domain.models.LoginStartingPoint;

public abstract class LoginStartingPointMapping2 {
   public static final int[] $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint;

   static {
      int[] mapping = new int[LoginStartingPoint.values().length];
      try {
         mapping[LoginStartingPoint.CHECKOUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.DEACTIVATE_ACCOUNT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.APP_STARTUP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.BOOKINGS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.CART.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.RESERVATION_SHARING_TAKEOVER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LoginStartingPoint.ONBOARDING_START.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$velvizo$android$login$domain$models$LoginStartingPoint = mapping;
   }
}
