/*
 * Turns a switch change into a call on the owner's onNotificationsSwitchClick, passing a
 * subscription type fixed at construction by index. The Boolean given to invoke is only checked
 * for type and then dropped, so on and off produce the same call; the callback receives only the
 * type.
 */
package unnamed;

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationSubscriptionToggle implements Function1 {
    /**
     * Indexes 0 to 5 map, in that order, to BOOKING, TOURS, REVIEWS, NEARBY, PROMOTIONS and
     * INSPIRATION.
     */
    public final int index;
    public final SetPushNotificationsActions owner;

    public NotificationSubscriptionToggle(SetPushNotificationsActions owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Boolean argument fails at the type check below, before any callback runs.
        int index = this.index;
        ((Boolean) value).getClass();
        switch (index) {
            case 0: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.BOOKING);
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.TOURS);
                return Unit.INSTANCE;
            }
            case 2: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.REVIEWS);
                return Unit.INSTANCE;
            }
            case 3: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.NEARBY);
                return Unit.INSTANCE;
            }
            case 4: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.PROMOTIONS);
                return Unit.INSTANCE;
            }
            case 5: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.INSPIRATION);
                return Unit.INSTANCE;
            }
            // Every index outside 0 to 5, negative values included, sends ALL.
            default: {
                this.owner.onNotificationsSwitchClick.invoke(NotificationSubscriptionType.ALL);
                return Unit.INSTANCE;
            }
        }
    }
}
