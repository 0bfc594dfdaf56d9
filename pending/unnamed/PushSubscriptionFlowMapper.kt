/*
 * Sits between an upstream flow and `next`, turning each CachingResult.Success into mapped UI
 * subscriptions through `mapper.mapSubscriptions`. The `variant` chosen at construction decides
 * how the payload is read. Variant 0 unwraps a query result, and every other variant converts a
 * PushSubscriptionsData through UiHelpers. Exactly one value is emitted downstream for each
 * upstream value, null included.
 */
package unnamed

import com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.coroutines.flow.FlowCollector

class PushSubscriptionFlowMapper(
    @JvmField val next: FlowCollector<Any?>,
    @JvmField val mapper: PushNotificationsRepository,
    @JvmField val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only 0 and 1 are named; any other `variant` takes the same path as 1.
        when (variant) {
            0 -> {
                // Any value that is not CachingResult.Success throws ClassCastException. Null data or
                // null pushNotificationSettings leads to null being emitted rather than the value
                // being skipped.
                val pushNotificationSubscriptionResponse: PushNotificationSubscriptionResponse? =
                    ((value as CachingResult.Success<*>).data as PushSubscriptionsQueryData?)?.let {
                        // A present result whose `pushNotificationSettings` is missing yields null
                        // here, which then becomes a null emission below.
                        it.pushNotificationSettings?.let { settings ->
                            PushNotificationSubscriptionResponse(
                                settings.subscriptions.run {
                                    PushNotificationSubscriptions(
                                        bookingEnabled,
                                        activityEnabled,
                                        reviewEnabled,
                                        locationEnabled,
                                        promotionsEnabled,
                                        inspirationEnabled,
                                        disabled)
                                }
                            )
                        }
                    }
                // The response is only a wrapper at this point, so mapping reads back its
                // `subscriptions` and skips the mapper when anything along the chain was null.
                next.emit(
                    pushNotificationSubscriptionResponse?.subscriptions?.let { subscriptions ->
                        mapper.mapSubscriptions(subscriptions)
                    }
                )
            }
            // Data is cast to PushSubscriptionsData, not the query type used by variant 0. A null
            // payload skips both conversion and mapping.
            1 -> {
                ((value as CachingResult.Success<*>).data as PushSubscriptionsData?)
                    ?.let(UiHelpers::toPushNotificationSubscriptions)
                    ?.let {
                        // The trailing `.let` is a plain call, not `?.let`, so a null result still
                        // reaches `next.emit` instead of being dropped.
                        subscriptions -> mapper.mapSubscriptions(subscriptions)
                    }.let { uiPushSubscriptions ->
                        next.emit(uiPushSubscriptions)
                    }
            }
            else -> {
                ((value as CachingResult.Success<*>).data as PushSubscriptionsData?)
                    ?.let(UiHelpers::toPushNotificationSubscriptions)
                    ?.let {
                        subscriptions -> mapper.mapSubscriptions(subscriptions)
                    }.let { uiPushSubscriptions ->
                        next.emit(uiPushSubscriptions)
                    }
            }
        }
    }
}
