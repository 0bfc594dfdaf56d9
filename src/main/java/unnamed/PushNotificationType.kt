package unnamed

/**
 * Where a logged push notification came from: the app's own push handling or Braze. The debug
 * panel's push notification log tags each entry with it (PushNotificationLogViewModel calls it
 * LogSource).
 */
enum class PushNotificationType {
    PUSH_NOTIFICATION,
    BRAZE,
}
