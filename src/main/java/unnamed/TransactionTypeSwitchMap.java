/*
 * Maps TransactionType ordinals to case numbers: PAYMENT is 1, REFUND 2 and FREE_CHARGE 3. Any
 * other constant stays 0, and a missing constant is skipped by the NoSuchFieldError catch instead
 * of stopping class loading.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.TransactionType;

public abstract class TransactionTypeSwitchMap {

   public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$TransactionType;

   static {
      int[] mapping = new int[TransactionType.values().length];
      try {
         mapping[TransactionType.PAYMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TransactionType.REFUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TransactionType.FREE_CHARGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$velvizo$android$viatorql$dtos$booking$TransactionType = mapping;
   }
}
