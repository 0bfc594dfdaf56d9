package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel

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
}

/**
 * The notification settings repository that the push notification settings use case reads (the
 * settings query and mutations, the prompt flag in the push prompt preferences) is binding 97's
 * repository.
 */
typealias NotificationSettingsRepository = PushNotificationsRepository
