/*
 * Maps each NotificationSubscriptionType ordinal to a case number, from 1 for BOOKING up to 8 for
 * NULL, filled once at class load so a switch can branch on the table entry for a type's ordinal.
 * Any slot not filled stays 0.
 */
package unnamed;

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$profile$ui$setpushnotifications$NotificationSubscriptionType;

    static {
        int[] typeMap = new int[NotificationSubscriptionType.values().length];
        // A constant missing at run time skips only its own entry, because its NoSuchFieldError is
        // caught.
        try {
            typeMap[NotificationSubscriptionType.BOOKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.TOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.REVIEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.NEARBY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.PROMOTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.INSPIRATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.ALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[NotificationSubscriptionType.NULL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$profile$ui$setpushnotifications$NotificationSubscriptionType = typeMap;
    }
}
