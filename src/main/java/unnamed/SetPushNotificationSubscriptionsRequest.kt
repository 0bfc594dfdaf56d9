/*
 * Holds six nullable category flags; unlike the serialized subscriptions, it has no disabled flag.
 */
package unnamed

public data class SetPushNotificationSubscriptionsRequest(
    val booking: Boolean?,
    val activity: Boolean?,
    val reviews: Boolean?,
    val location: Boolean?,
    val promotions: Boolean?,
    val inspiration: Boolean?,
)
