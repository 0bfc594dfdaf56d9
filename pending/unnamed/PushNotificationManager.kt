package unnamed

import android.content.Context

/**
 * Only stores its dependencies and declares no members of its own.
 */
class PushNotificationManager(
    private val context: Context,
    private val pushNotificationSettingsUseCase: ApplicationAdapter,
    private val pushNotificationsFlowUseCase: TaggedHolder4,
    private val showNotificationUseCase: TaggedHolder3,
    private val assignmentsUseCase: DelegatingHelper,
) : PushNotificationContract
