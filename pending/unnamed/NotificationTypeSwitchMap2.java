/*
 * Maps NotificationType ordinals to switch case numbers: PUSH_NOTIFICATION is 1, BRAZE is 2, and
 * any other ordinal stays 0.
 */
package unnamed;

public abstract class NotificationTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$NotificationType;

    static {
        int[] values = new int[NotificationType.values().length];
        try {
            values[NotificationType.PUSH_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[NotificationType.BRAZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NotificationType = values;
    }
}
