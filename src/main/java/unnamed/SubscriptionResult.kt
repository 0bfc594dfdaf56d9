package unnamed

/**
 * The result of the setPushNotificationSubscriptions mutation: whether it succeeded and, when the
 * backend sends them, the subscriptions now set (SubscriptionResultAdapter reads both).
 */
data class SubscriptionResult(
    val successful: Boolean,
    val subscriptionDetails: SubscriptionDetails?,
)

/** PushSubscriptionsData names the same result after its field. */
typealias SetPushNotificationSubscriptions = SubscriptionResult
