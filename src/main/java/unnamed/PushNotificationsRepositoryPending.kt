package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone

// PushNotificationsRepository's members moved out unchanged as extensions, so that the repository (and the notification
// settings role that ApplicationAdapter.canShowPushPrompt reads through promptStateProvider) can enter the build without
// them: mapSubscriptions needs EventSubscription, which no file holds (the token update, updatePushToken with createRequest,
// and the device registration, registerDevice, are in PushNotificationsRepositoryToken.kt). Only its own continuation and PushSubscriptionFlowMapper
// (which nothing builds) call it, in the same call form. The repository's constructor values they read are no longer
// private for that reason.
    /**
     * Arguments are positional, so the seven flags must stay in EventSubscription's constructor
     * order.
     */
    fun PushNotificationsRepository.mapSubscriptions(subscriptions: PushNotificationSubscriptions): EventSubscription {
        return EventSubscription(subscriptions.booking, subscriptions.activity, subscriptions.reviews, subscriptions.location, subscriptions.promotions, subscriptions.inspiration, subscriptions.disabled)
    }
