/*
 * Receives Firebase messaging callbacks and routes each incoming message. Messages with the
 * af-uinstall-tracking data key are dropped. Braze messages go to the Braze handler. All other
 * messages are wrapped in PushNotificationData and forwarded to a flow use case. Each is then
 * either shown as a notification or only logged, and a logged-only message may add a fixed
 * "External App Event" notification when a stored preference allows it. Dependencies come from
 * lazy ServiceInitializer holders, so nothing is built until a callback first reads them, and new
 * tokens are handed to two coroutine scopes.
 */
package com.velvizo.android.pushnotifications.service

import android.net.Uri
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.CoroutineScopes
import unnamed.FeatureFlag
import unnamed.Logger
import unnamed.NotificationPayload
import unnamed.PushNotificationData
import unnamed.PushNotificationManager
import unnamed.PushNotificationsRepository
import unnamed.PushTokenLambda
import unnamed.ServiceInitializer
import unnamed.showNotification
import unnamed.TextTransforms
import unnamed.UseCaseSuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class VelvizoFirebaseMessagingService : FirebaseMessagingService() {

    @JvmField
    val pushDependencies = lazy(ServiceInitializer(this, 0))

    @JvmField
    val unusedDependencies = lazy(ServiceInitializer(this, 1))

    @JvmField
    val handlerComponents = lazy(ServiceInitializer(this, 2))

    @JvmField
    val unusedLazyDependency = lazy(ServiceInitializer(this, 3))

    /**
     * Scope that receives each new token and is cancelled in onDestroy; the cast only narrows the
     * lazy's declared type.
     */
    @JvmField
    val serviceScope = lazy(ServiceInitializer(this, 4)) as Lazy<CoroutineScope>

    /**
     * Cancelled in onDestroy right after the service scope.
     */
    @JvmField
    val serviceJob = Job()

    /**
     * Second scope that each new token is launched on, alongside serviceScope.
     */
    @JvmField
    val tokenScope = lazy(ServiceInitializer(this, 5)) as Lazy<CoroutineScope>

    override fun onDestroy() {
        super.onDestroy()

        // Reading serviceScope.value creates the scope if no token ever arrived, then cancels it
        // together with every coroutine it launched.
        CoroutineScopes.cancel(serviceScope.value, null)
        serviceJob.cancel(null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The handler components hold the use cases and the context used by every branch below;
        // the lazy is built on the first message that gets here.
        val innerUseCase = handlerComponents.value as PushNotificationManager
        val showNotificationUseCase = innerUseCase.showNotificationUseCase
        val entryPoint = innerUseCase.context
        when {
            // This check comes first, so a message with this key is dropped even if it also looks
            // like a Braze push.
            message.data.containsKey("af-uinstall-tracking") -> {
                // Ignore and do not process push notification
            }
            // Braze messages are handed over whole and never reach the app's own flow or
            // notification logic.
            BrazeFirebaseMessagingService.isBrazePushNotification(message) -> {
                Logger.logDebug(12, message.data.toString(), "Braze")
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(entryPoint, message)
            }
            else -> {
                val pushData = PushNotificationData(message)
                Logger.logDebug(12, message.data.toString(), "Push notification")
                val pushNotificationsFlowUseCase = innerUseCase.pushNotificationsFlowUseCase
                // Every non-Braze message reaches the flow use case before any visibility check,
                // so silent, ghost and empty pushes still reach it; launch returns at once, so the
                // checks below do not wait for it.
                pushNotificationsFlowUseCase.scope.launch(block = UseCaseSuspendBlock(pushNotificationsFlowUseCase, pushData, null, 17) as suspend CoroutineScope.() -> Unit)
                when {
                    pushData.isEmptyPayload -> {
                        Logger.logInfo("Received empty push notification", 12, "HandlePushNotificationUseCaseImpl", null)
                    }
                    "false" == pushData.visible && "NOTIF_TYPE_SILENT_PUSH_UPDATE" == pushData.campaignId -> {
                        Logger.logInfo("Received silent push to update inbox: $pushData", 12, "HandlePushNotificationUseCaseImpl", null)
                    }
                    // Reached only when the exact-case silent-update test above failed, and this
                    // test ignores case: visible = "False" with the silent-update campaign id is
                    // logged as a ghost push rather than an inbox update.
                    pushData.visible.equals("false", ignoreCase = true) -> {
                        Logger.logInfo("Received ghost push: $pushData", 12, "HandlePushNotificationUseCaseImpl", null)
                    }
                    // A null or empty body text is never shown as a regular notification.
                    pushData.alertText.isNullOrEmpty() -> {
                        Logger.logInfo("Received push without body text: $pushData", 12, "HandlePushNotificationUseCaseImpl", null)
                    }
                    else -> {
                        Logger.logDebug(12, "Received push: $pushData", "HandlePushNotificationUseCaseImpl")
                        val assignmentsUseCase = innerUseCase.assignmentsUseCase
                        // Visible pushes with body text are shown from the parsed fields; a null
                        // deep link gives a null Uri instead of being parsed.
                        showNotificationUseCase.showNotification(
                            entryPoint,
                            NotificationPayload(
                                campaignId = pushData.campaignId,
                                itineraryItemId = pushData.itineraryItemId,
                                headerText = pushData.header,
                                bodyText = pushData.alertText,
                                deepLinkUri = pushData.deepLink?.let(Uri::parse),
                                category = pushData.category,
                                subcategory = pushData.subcategory,
                                shouldPlaySound = pushData.playSound,
                                conversationId = pushData.conversationId.takeIf {
                                    // The conversation id is kept only if either integration flag
                                    // is enabled; otherwise null is passed.
                                    assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationPDP.key) ||
                                            assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key)
                                }
                            )
                        )
                        // Returning here skips the preference check below, so only the four
                        // logged-only cases (empty, silent update, ghost, no body) reach it.
                        return
                    }
                }
                val repo = innerUseCase.pushNotificationSettingsUseCase.repository as PushNotificationsRepository
                // The stored flag defaults to false, so the extra notification appears only after
                // true has been stored under this key.
                if (repo.promptStateProvider.preferences.getBoolean("CAN_SHOW_SILENT_PUSH_NOTIFICATION", false)) {
                    // Each entity becomes one line after TextTransforms(22): two entities give a
                    // two-line body, and no entities give an empty body.
                    val bodyText = pushData.entities.joinToString("\n", transform = TextTransforms(22))

                    showNotificationUseCase.showNotification(
                        entryPoint,
                        NotificationPayload(
                            campaignId = null,
                            itineraryItemId = null,
                            headerText = "External App Event",
                            bodyText = bodyText,
                            deepLinkUri = Uri.parse("https://www.tours-app.example/account/bookings/"),
                            category = null,
                            subcategory = null,
                            shouldPlaySound = true,
                            conversationId = null
                        )
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Each token is launched on both scopes with a different PushTokenLambda variant. The two
        // coroutines run independently, with no order between them, and onNewToken returns before
        // either one finishes.
        serviceScope.value.launch(block = PushTokenLambda(this, token, null, 0) as suspend CoroutineScope.() -> Unit)
        tokenScope.value.launch(block = PushTokenLambda(this, token, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
