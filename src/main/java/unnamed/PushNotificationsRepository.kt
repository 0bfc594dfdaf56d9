package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class PushNotificationsRepository(
    val pushNotificationsProvider: GraphqlTypeAdapter,
    val promptStateProvider: PushPromptPreferences,
    authProvider: AuthProvider,
    val apolloService: ApolloOperationRunner,
    val errorHandlerProvider: ErrorHandlerProvider,
    val localeProvider: IdProvider,
    val deviceIdProvider: TaggedHolder2,
    timeZoneProvider: TimeZoneProvider,
    val userRepository: UserRepository,
    dispatchers: DispatchersProvider
) {
    private val updateChannel = Channel<Any?>(0)

    /**
     * The device's current FCM token, null when Firebase has none: a failed token request (a device without Google
     * Play services, which FCM asks for it) is logged as a warning.
     */
    suspend fun getPushToken(): String? = try {
        pushNotificationsProvider.fetchFcmToken()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        logThrowableWarning("PushNotificationsRepositoryImpl", e)
        null
    }

    /** The tokens sent on the update channel, one per refresh (the tracking initializer collects them). */
    fun getOnNewTokenFlow(): Flow<String?> = updateChannel.receiveAsFlow().map { token -> token as String? }

    /** Sends a refreshed token on the update channel (the tracking initializer's onNewToken). */
    suspend fun sendNewToken(token: String) {
        updateChannel.send(token)
    }

    /**
     * Sends the categories that [request] sets (a null one is left as it is) with the
     * setPushNotificationSubscriptions mutation, and gives the settings the backend now holds. A
     * response without data, an unsuccessful result or one without the subscriptions is an error.
     */
    fun updateSettings(request: UpdatePushNotificationSettingsRequest): Flow<ConversationInfo> {
        val categories = PushNotificationsCategoriesInput(
            activity = Optional.presentIfNotNull(request.activity),
            booking = Optional.presentIfNotNull(request.booking),
            inspiration = Optional.presentIfNotNull(request.inspiration),
            location = Optional.presentIfNotNull(request.location),
            promotions = Optional.presentIfNotNull(request.promotions),
            review = Optional.presentIfNotNull(request.reviews),
        )
        val mutation = SetPushNotificationSubscriptionsMutation(
            PushNotificationSubscriptionsInput(pushNotificationsCategories = Optional.present(categories))
        )
        return apolloService.mutate(mutation, null).map { response ->
            val result = response.dataOrThrow().setPushNotificationSubscriptions
            val details = result.subscriptionDetails?.takeIf { result.successful }
                ?: throw IllegalStateException("Push notification subscriptions were not updated")
            details.pushNotificationSubscriptionsFragment.run {
                // chosen: not shown in the code; the settings' seventh flag (pending) takes the
                // subscriptions' seventh (disabled).
                ConversationInfo(bookingEnabled, activityEnabled, reviewEnabled, locationEnabled, promotionsEnabled, inspirationEnabled, disabled)
            }
        }
    }
}

/**
 * The notification settings repository that the push notification settings use case reads (the
 * settings query and mutations, the prompt flag in the push prompt preferences) is binding 97's
 * repository.
 */
typealias NotificationSettingsRepository = PushNotificationsRepository
