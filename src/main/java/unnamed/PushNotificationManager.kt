/*
 * Holds the context and the settings, flow, display and assignment collaborators that
 * PushNotificationContract uses.
 */
package unnamed

import android.content.Context

class PushNotificationManager(
    val context: Context,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val pushNotificationsFlowUseCase: TaggedHolder4,
    val showNotificationUseCase: TaggedHolder3,
    val assignmentsUseCase: DelegatingHelper,
) : PushNotificationContract
