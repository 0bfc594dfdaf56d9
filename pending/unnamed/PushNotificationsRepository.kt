package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone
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

    /** The device's current FCM token, null when Firebase has none. */
    suspend fun getPushToken(): String? = pushNotificationsProvider.fetchFcmToken()

    /** The tokens sent on the update channel, one per refresh (the tracking initializer collects them). */
    fun getOnNewTokenFlow(): Flow<String?> = updateChannel.receiveAsFlow().map { token -> token as String? }
}

/**
 * The notification settings repository that the push notification settings use case reads (the
 * settings query and mutations, the prompt flag in the push prompt preferences) is binding 97's
 * repository.
 */
typealias NotificationSettingsRepository = PushNotificationsRepository
