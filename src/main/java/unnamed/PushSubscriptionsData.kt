/*
 * Wraps one SetPushNotificationSubscriptions value, typed as a CreateWishlistEvent.
 */
package unnamed

data class PushSubscriptionsData(
    val setPushNotificationSubscriptions: SetPushNotificationSubscriptions,
) : CreateWishlistEvent
