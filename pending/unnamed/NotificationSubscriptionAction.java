/*
 * Toggles one push-notification subscription on the fragment's view model each time it is invoked,
 * with index choosing which subscription.
 */
package unnamed;

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType;
import com.velvizo.android.profile.ui.setpushnotifications.OldSetPushNotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSubscriptionAction implements Function0 {
   public final int index;
   public final OldSetPushNotificationsFragment fragment;

   public NotificationSubscriptionAction(OldSetPushNotificationsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final Object invoke() {
      // Index 0 is promotions, 1 tours, 2 all, 3 inspiration, 4 booking and 5 nearby; any other
      // value, such as 6 or -1, toggles reviews.
      switch (this.index) {
         case 0:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.PROMOTIONS);
            break;
         case 1:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.TOURS);
            break;
         case 2:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.ALL);
            break;
         case 3:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.INSPIRATION);
            break;
         case 4:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.BOOKING);
            break;
         case 5:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.NEARBY);
            break;
         default:
            this.fragment.getViewModel().toggleSubscription(NotificationSubscriptionType.REVIEWS);
      }

      // The result is always Unit, whichever branch ran.
      return Unit.INSTANCE;
   }
}
