package unnamed

/**
 * The push-notification handling use case's type (PushNotificationManager, the
 * HandlePushNotificationUseCaseImpl the messaging service logs as). The service reads the
 * manager's fields directly, so the type declares no members of its own.
 */
interface PushNotificationContract
