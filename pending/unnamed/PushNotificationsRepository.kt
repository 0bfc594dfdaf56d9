package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel

class PushNotificationsRepository(
    private val pushNotificationsProvider: GraphqlTypeAdapter,
    val promptStateProvider: PushPromptPreferences,
    authProvider: AuthProvider,
    val apolloService: ApolloOperationRunner,
    val errorHandlerProvider: ErrorHandlerProvider,
    private val localeProvider: IdProvider,
    private val deviceIdProvider: TaggedHolder2,
    timeZoneProvider: TimeZoneProvider,
    private val userRepository: UserRepository,
    dispatchers: DispatchersProvider
) {
    private val updateChannel = Channel<Any?>(0)

    suspend fun registerDevice(): Boolean {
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
     * The token may be null and is passed on unchanged.
     */
    suspend fun updatePushToken(token: String?) {
        // Sends only when the current auth session has a user and a logged-in user id exists;
        // otherwise it only logs.
        if (AuthProvider.current().user != null && userRepository.getLoggedInUserId() != null) {
            logDebug("Updating push notification token", "PushNotificationsRepositoryImpl")

            val locale = localeProvider.getCurrentLocale()
            val deviceId = deviceIdProvider.getOrCreateDeviceId()
            val timeZone = TimeZone.getDefault().id
            val request = RegisterOrUpdateDeviceTokenRequest(
                deviceId = deviceId,
                pushToken = token,
                locale = locale,
                timezone = timeZone
            )

            val callable = createRequest(request)
            // The mutation result is not inspected; the function returns once collection finishes.
            FlowHelpers.collectLatestValue(ResumableStepAdapter(17, callable, WarmUpAndLogLambda(2, null, 11)))
            return
        }
        logDebug("Can't update push notification token for not signed in user", "PushNotificationsRepositoryImpl")
    }

    /**
     * The platform is always ANDROID. captureErrors needs errorHandlerProvider to be an
     * ErrorHandlerProviderImpl, otherwise the cast throws ClassCastException.
     */
    private fun createRequest(request: RegisterOrUpdateDeviceTokenRequest): ApolloCallWrapper {
        return ApolloCallWrapper(
            apolloService.execute(
                RegisterOrUpdatePushTokenMutation(PushTokenRegistrationInput(
                    pushToken = request.pushToken,
                    deviceId = request.deviceId,
                    platform = PlatformType.ANDROID,
                    locale = request.locale,
                    timezone = request.timezone
                )), (errorHandlerProvider as ErrorHandlerProviderImpl)::captureErrors),
            15
        )
    }

    /**
     * Arguments are positional, so the seven flags must stay in EventSubscription's constructor
     * order.
     */
    fun mapSubscriptions(subscriptions: PushNotificationSubscriptions): EventSubscription {
        return EventSubscription(subscriptions.booking, subscriptions.activity, subscriptions.reviews, subscriptions.location, subscriptions.promotions, subscriptions.inspiration, subscriptions.disabled)
    }
}

/**
 * The notification settings repository that the push notification settings use case reads (the
 * settings query and mutations, the prompt flag in the push prompt preferences) is binding 97's
 * repository.
 */
typealias NotificationSettingsRepository = PushNotificationsRepository
