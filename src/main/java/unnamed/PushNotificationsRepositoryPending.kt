package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone

// PushNotificationsRepository's mapSubscriptions, as an extension (the token update, updatePushToken with createRequest,
// and the device registration, registerDevice, are in PushNotificationsRepositoryToken.kt). Only its own continuation and PushSubscriptionFlowMapper
// (which nothing builds) call it, in the same call form. The repository's constructor values the extensions read are
// not private for that reason.
    /**
     * Arguments are positional, so the seven flags must stay in EventSubscription's constructor
     * order.
     */
    fun PushNotificationsRepository.mapSubscriptions(subscriptions: PushNotificationSubscriptions): EventSubscription {
        return EventSubscription(subscriptions.booking, subscriptions.activity, subscriptions.reviews, subscriptions.location, subscriptions.promotions, subscriptions.inspiration, subscriptions.disabled)
    }
