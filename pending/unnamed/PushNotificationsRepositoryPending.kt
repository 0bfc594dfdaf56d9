package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone

// PushNotificationsRepository's members moved out unchanged as extensions, so that the repository (and the notification
// settings role that ApplicationAdapter.canShowPushPrompt reads through promptStateProvider) can enter the build without
// them: the token registration (registerDevice) needs SuspendingCollector2, and mapSubscriptions needs EventSubscription,
// which no file holds (the token update, updatePushToken with createRequest, is in PushNotificationsRepositoryToken.kt). Only their own continuation and PushSubscriptionFlowMapper
// (which nothing builds) call them, in the same call form. The repository's constructor values they read are no longer
// private for that reason.
    suspend fun PushNotificationsRepository.registerDevice(): Boolean {
        logDebug("Registering device for push notifications", "PushNotificationsRepositoryImpl")

        // The token is fetched first; if fetching throws, no request is built or sent.
        val token = pushNotificationsProvider.fetchFcmToken()
        val locale = localeProvider.getCurrentLocale()
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        // The zone comes from the JVM default at call time, not from the timeZoneProvider
        // constructor argument.
        val timeZone = TimeZone.getDefault().id
        val request = RegisterOrUpdateDeviceTokenRequest(
            deviceId = deviceId,
            pushToken = token,
            locale = locale,
            timezone = timeZone
        )

        val callable = createRequest(request)
        val collector = SuspendingCollector2(ResumableStepAdapter(17, callable, WarmUpAndLogLambda(2, null, 12)), 1)
        val obj = FlowHelpers.collectLatestValue(collector)
        // A null latest value makes registration return false instead of throwing.
        return if (obj != null) {
            obj as Boolean
        } else false
    }

    /**
     * Arguments are positional, so the seven flags must stay in EventSubscription's constructor
     * order.
     */
    fun PushNotificationsRepository.mapSubscriptions(subscriptions: PushNotificationSubscriptions): EventSubscription {
        return EventSubscription(subscriptions.booking, subscriptions.activity, subscriptions.reviews, subscriptions.location, subscriptions.promotions, subscriptions.inspiration, subscriptions.disabled)
    }
