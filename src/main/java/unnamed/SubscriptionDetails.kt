/*
 * Pairs a GraphQL __typename with its push notification subscriptions fragment.
 */
package unnamed

data class SubscriptionDetails(
    val __typename: String,
    val pushNotificationSubscriptionsFragment: PushNotificationSubscriptions2
)
