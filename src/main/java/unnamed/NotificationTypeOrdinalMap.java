/*
 * Maps each NotificationSubscriptionType ordinal to a case number from 1 to 8, in the order
 * BOOKING, TOURS, REVIEWS, NEARBY, PROMOTIONS, INSPIRATION, ALL, NULL, so a switch on that enum
 * can branch on the number. Slots for constants not listed stay 0.
 */
package unnamed;

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType;

public abstract class NotificationTypeOrdinalMap {
    /**
     * Indexed by ordinal() and sized from values().length when the class loads.
     */
    public static final int[] $SwitchMap$com$velvizo$android$profile$ui$setpushnotifications$NotificationSubscriptionType;

    static {
        // Each lookup tolerates enum constants that are missing at runtime
        int[] ordinals = new int[NotificationSubscriptionType.values().length];
        // Each assignment has its own try block, so one failing constant leaves only its own slot
        // at 0 while the later ones are still filled.
        try {
            ordinals[NotificationSubscriptionType.BOOKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.TOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.REVIEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.NEARBY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.PROMOTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.INSPIRATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationSubscriptionType.NULL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$profile$ui$setpushnotifications$NotificationSubscriptionType = ordinals;
    }
}
