/*
 * Keeps the user's push-notification settings in pushSettings, loading and saving them through
 * pushNotificationSettingsUseCase on the IO dispatcher. Failures log a shared error and send a
 * failure result through settingsEvents. A click first checks the current flag. An active
 * subscription sends a confirm dialog event; an inactive one goes through applyPushSetting. That
 * launches updateSettingsAndTrack, which marks settingsState busy, tracks the change and forwards
 * each update emission as an event. Until settings are loaded, pushSettings is null and clicks do
 * nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetPushNotificationsViewModel2(
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val trackingUseCase: MultiRoleHolder,
    private val trackingUserUseCase: ResettableSource,
    private val dispatchers: DispatchersProvider
) : BaseViewModel() {

    /**
     * Set to UpdateState(true) while an update runs and to UpdateState(false) when it ends. The
     * guard in updateSettingsAndTrack compares it with a new UpdateState(true) using equals.
     */
    val settingsState = DefaultHolder<Any?>()

    /**
     * Carries dialog requests, failure results and every update emission to the view.
     */
    private val settingsEvents = OneShotEventSource<Any?>()

    /**
     * Null until a load or save succeeds. A success whose value is not a ConversationInfo also
     * sets it to null through the as? cast.
     */
    var pushSettings: ConversationInfo? = null

    suspend fun loadSettings() {
        withContext(dispatchers.io) {
            when (val result = pushNotificationSettingsUseCase.loadAndEmitPreferences()) {
                is WidgetSpec -> {
                    pushSettings = result.value as? ConversationInfo
                }
                is LifecycleRegistryListEntry -> {
                    // Logs the shared MISSING_SETTINGS_ERROR. The result's own throwable goes in
                    // the failure event instead.
                    ErrorLogger.log(MISSING_SETTINGS_ERROR)
                    settingsEvents.sendValue(
                        ReportPushNotificationSettings(result = ReportPushNotificationSettingsResult.Failure(result.throwable))
                    )
                }
            }
        }
    }

    suspend fun saveSettings(settings: ConversationInfo) {
        // The new settings are stored before the request. On failure they stay; on success the
        // returned value replaces them.
        pushSettings = settings
        withContext(dispatchers.io) {
            when (val result = pushNotificationSettingsUseCase.updatePreferences(settings)) {
                is WidgetSpec -> {
                    pushSettings = result.value as? ConversationInfo
                }
                is LifecycleRegistryListEntry -> {
                    ErrorLogger.log(MISSING_SETTINGS_ERROR)
                    settingsEvents.sendValue(
                        DismissInviteDialog(result = ReportPushNotificationSettingsResult.Failure(result.throwable))
                    )
                }
            }
        }
    }

    suspend fun updateSettingsAndTrack(
        preparePushSettingsForTracking: (ConversationInfo) -> ReviewTags
    ) {
        // Ignore new requests while an update is running.
        if (settingsState.value == UpdateState(true)) return
        // With no settings loaded it returns before settingsState changes, so no busy state is
        // left behind.
        val currentSettings = pushSettings ?: return
        val updatedPushSettings = preparePushSettingsForTracking(currentSettings)
        // Marked busy before tracking and the request, so a call that starts while the collect is
        // suspended returns at the guard.
        settingsState.value = UpdateState(true)
        trackingUseCase.trackEvent(
            TrackingEvent(
                updatedPushSettings.eventName,
                updatedPushSettings.screenName,
                updatedPushSettings.action,
                updatedPushSettings.label,
                updatedPushSettings.value
            )
        )

        // onCompletion runs on normal end, error or cancellation, so the busy flag is always
        // cleared.
        pushNotificationSettingsUseCase.updatePreferences(updatedPushSettings)
            .onCompletion { settingsState.value = UpdateState(false) }
            .collect {
                settingsEvents.sendValue(it)
            }
    }

    fun handleSubscriptionClick(type: NotificationSubscriptionType) {
        // ALL counts as subscribed when allDisabled is false. NULL, or missing settings, gives
        // null, so the let below does nothing.
        val isSubscribed = when (type) {
            NotificationSubscriptionType.BOOKING -> pushSettings?.booking
            NotificationSubscriptionType.TOURS -> pushSettings?.tours
            NotificationSubscriptionType.REVIEWS -> pushSettings?.reviews
            NotificationSubscriptionType.NEARBY -> pushSettings?.nearby
            NotificationSubscriptionType.PROMOTIONS -> pushSettings?.promotions
            NotificationSubscriptionType.INSPIRATION -> pushSettings?.inspiration
            NotificationSubscriptionType.ALL -> pushSettings?.allDisabled?.not()
            NotificationSubscriptionType.NULL -> null
        }
        isSubscribed?.let {
            // A subscribed type asks for confirmation first. An unsubscribed one is applied at
            // once.
            if (it) {
                settingsEvents.sendValue(
                    OpenConfirmUnsubscribeDialog(type = type)
                )
            } else {
                applyPushSetting(type = type)
            }
        }
    }

    /**
     * Each supported type starts its own coroutine in viewModelScope and passes that type to
     * enable on the current settings. NULL and a null type reach else and are only logged.
     */
    fun applyPushSetting(type: NotificationSubscriptionType?) {
        when (type) {
            NotificationSubscriptionType.BOOKING -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.BOOKING) }
            }
            NotificationSubscriptionType.TOURS -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.TOURS) }
            }
            NotificationSubscriptionType.REVIEWS -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.REVIEWS) }
            }
            NotificationSubscriptionType.NEARBY -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.NEARBY) }
            }
            NotificationSubscriptionType.PROMOTIONS -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.PROMOTIONS) }
            }
            NotificationSubscriptionType.INSPIRATION -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.INSPIRATION) }
            }
            NotificationSubscriptionType.ALL -> viewModelScope.launch {
                updateSettingsAndTrack { it.enable(NotificationSubscriptionType.ALL) }
            }
            else -> ErrorLogger.log(msg = "Not supported push notification type: $type", className = "OldSetPushNotificationsViewModel")
        }
    }

    companion object {
        /**
         * A single exception instance, exposed as a static field and logged on every load or save
         * failure.
         */
        @JvmField
        val MISSING_SETTINGS_ERROR = NullPointerException("Push Notifications Settings data is null")
    }
}
