/*
 * Loads push-notification settings into a StateFlow, sends per-category changes as update
 * requests, and reports results and navigation through a one-shot event flow. Loads and saves
 * share isLoading as a gate: each sets it first or returns if it is already set, and applySettings
 * or onError clears it. onClicked reads the last applied settings to choose between emitting
 * ConfirmUnsubscribe and subscribing at once; the dialog's answer returns through
 * onPositiveClicked(type).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SetPushNotificationsViewModel(
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val trackingUseCase: MultiRoleHolder,
    val trackingUserUseCase: ResettableSource,
) : BaseViewModel() {

    /**
     * Last settings received from the backend; onClicked reads its flags. It stays a default
     * ConversationInfo until the first load succeeds.
     */
    var settings: ConversationInfo = ConversationInfo()
    /**
     * All eight flags start false, isLoading included, so the first load passes the gate.
     */
    val state = MutableStateFlow(SetPushNotificationsState(false, false, false, false, false, false, false, false))
    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<SetPushNotificationsEvent>()

    val stateFlow: StateFlow<SetPushNotificationsState> = state.asStateFlow()
    val eventFlow: SharedFlow<SetPushNotificationsEvent> = mutableEventFlow.asSharedFlow()

    companion object {
        // A single instance, reused for every load whose result holds no ConversationInfo.
        val NULL_SETTINGS_EXCEPTION = NullPointerException("Push Notifications Settings data is null")
    }

    /**
     * ShowError is emitted in its own coroutine, while isLoading is cleared at once, so the gate
     * opens before the event reaches the screen.
     */
    internal fun onError(e: Throwable) {
        logThrowableError("SetPushNotificationsViewModel", e)
        viewModelScope.launch {
            mutableEventFlow.emit(SetPushNotificationsEvent.ShowError(null))
        }
        state.value = state.value.copy(isLoading = false)
    }

    /**
     * Rebuilds state instead of copying it, so isLoading is cleared here every time.
     */
    private fun applySettings(newSettings: ConversationInfo) {
        settings = newSettings

        state.value = SetPushNotificationsState(
            booking = newSettings.booking,
            activity = newSettings.activity,
            reviews = newSettings.reviews,
            location = newSettings.location,
            promotions = newSettings.promotions,
            inspiration = newSettings.inspiration,
            pending = newSettings.pending,
            isLoading = false,
        )
    }

    private suspend fun saveSettings(function: (ConversationInfo) -> UpdatePushNotificationSettingsRequest) {
        // Drops the call while a load or save runs. There is no suspension point between the check
        // and the set, so two coroutines cannot both pass.
        if (state.value.isLoading) {
            return
        } else {
            state.value = state.value.copy(isLoading = true)
        }

        val request = function(settings)
        // Tracked before the update is sent, so the event is recorded even when the update fails.
        // Only five of the request's flags go into it.
        trackingUseCase.track(
            PushNotificationSettingsTrackingEvent(
                request.booking,
                request.activity,
                request.reviews,
                request.location,
                request.promotions,
            )
        )
        // catch sees only failures from the update flow itself; an exception thrown inside collect
        // does not reach onError. Each value the flow emits replaces state and is announced as
        // LoadedSuccessfully.
        pushNotificationSettingsUseCase.updateSettings(request)
            .catch { e ->
                onError(e)
            }.collect { settings ->
                applySettings(settings)
                mutableEventFlow.emit(SetPushNotificationsEvent.LoadedSuccessfully(null, settings))
            }
    }

    fun updateSubscription(type: NotificationSubscriptionType?, subscribed: Boolean) {
        // onClicked and onUnsubscribeConfirmed both pass false, so they start from the request's
        // defaults. With true, all six positional flags start false.
        val basicUpdate = if (subscribed) UpdatePushNotificationSettingsRequest(
            false, false, false, false, false, false
        ) else UpdatePushNotificationSettingsRequest()
        // Each category launches its own save. A null type falls to else and is only logged.
        when (type) {
            NotificationSubscriptionType.BOOKING -> viewModelScope.launch {
                saveSettings {
                    basicUpdate.copy(booking = true)
                }
            }

            NotificationSubscriptionType.TOURS -> viewModelScope.launch {
                saveSettings {
                    // ACTIVITY also sets inspiration.
                    // Instead, TOURS sets only the activity flag; inspiration keeps basicUpdate's value.
                    basicUpdate.copy(activity = true, inspiration = true)
                        .copy(inspiration = basicUpdate.inspiration)
                }
            }
            NotificationSubscriptionType.NEARBY -> viewModelScope.launch {
                saveSettings {
                    basicUpdate.copy(location = true)
                }
            }

            NotificationSubscriptionType.PROMOTIONS -> viewModelScope.launch {
                saveSettings {
                    basicUpdate.copy(promotions = true)
                }
            }

            NotificationSubscriptionType.REVIEWS -> viewModelScope.launch {
                saveSettings {
                    basicUpdate.copy(reviews = true)
                }
            }

            NotificationSubscriptionType.INSPIRATION -> viewModelScope.launch {
                saveSettings {
                    basicUpdate.copy(inspiration = true)
                }
            }

            NotificationSubscriptionType.ALL -> viewModelScope.launch {
                // No request is sent and isLoading is left unchanged.
                mutableEventFlow.emit(SetPushNotificationsEvent.RefreshSettings)
            }

            else -> logInfo("Not supported push notification type: $type", "SetPushNotificationsViewModel")
        }
    }

    /**
     * Loads the settings the backend holds. Dropped while a load or save runs, like saveSettings,
     * so the screen's create and first resume send one request.
     */
    private fun loadSettings() {
        if (state.value.isLoading) return
        state.value = state.value.copy(isLoading = true)
        viewModelScope.launch {
            // A Success whose value is null or not a ConversationInfo is treated as a failure.
            // Both paths clear isLoading.
            when (val result = pushNotificationSettingsUseCase.loadAndEmitPreferences()) {
                is ReportPushNotificationSettingsResult.Success ->
                    (result.value as? ConversationInfo)?.let { applySettings(it) } ?: onError(NULL_SETTINGS_EXCEPTION)
                is ReportPushNotificationSettingsResult.Failure -> onError(result.throwable)
            }
        }
    }

    /** The screen is created (SetPushNotificationsActions.onCreate): the settings are loaded. */
    fun onPositiveClicked() = loadSettings()

    /**
     * The screen is resumed (SetPushNotificationsActions.onResume), e.g. back from the system
     * notification settings that ALL opens: the settings are loaded again.
     */
    fun onNegativeClicked() = loadSettings()

    /** Back press (SetPushNotificationsActions.onBackPress): the screen asks to be closed. */
    fun onDismissed() {
        viewModelScope.launch { mutableEventFlow.emit(SetPushNotificationsEvent.NavigateBack) }
    }

    /**
     * A switch was tapped. A category that is on asks for confirmation before it is turned off; one
     * that is off is subscribed at once. ALL goes to updateSubscription, which asks for the system
     * settings.
     */
    fun onClicked(type: NotificationSubscriptionType) {
        // TOURS and NEARBY read the tours and nearby flags here, while saves write activity and
        // location. Example: BOOKING with booking true emits ConfirmUnsubscribe(BOOKING); with it
        // false, the default request is sent with booking set true.
        val subscribed = when (type) {
            NotificationSubscriptionType.BOOKING -> settings.booking
            NotificationSubscriptionType.TOURS -> settings.tours
            NotificationSubscriptionType.REVIEWS -> settings.reviews
            NotificationSubscriptionType.NEARBY -> settings.nearby
            NotificationSubscriptionType.PROMOTIONS -> settings.promotions
            NotificationSubscriptionType.INSPIRATION -> settings.inspiration
            // Both count as off and skip the confirmation: ALL leads to RefreshSettings, and NULL
            // is logged as unsupported.
            NotificationSubscriptionType.ALL, NotificationSubscriptionType.NULL -> false
        }
        if (subscribed) {
            viewModelScope.launch { mutableEventFlow.emit(SetPushNotificationsEvent.ConfirmUnsubscribe(type)) }
        } else {
            updateSubscription(type, false)
        }
    }

    /** The confirmation's "Turn off": [type]'s category is switched off. */
    fun onPositiveClicked(type: NotificationSubscriptionType) = onUnsubscribeConfirmed(type)

    /** The confirmation's "Leave notifications on": nothing changes; the dialog closes itself. */
    fun onNegativeClicked(type: NotificationSubscriptionType) {
        logInfo("Push notifications left on: $type", "SetPushNotificationsViewModel")
    }

    /** Turns [type]'s category off; only that flag is sent, the others keep their values. */
    fun onUnsubscribeConfirmed(type: NotificationSubscriptionType?) {
        val request = when (type) {
            NotificationSubscriptionType.BOOKING -> UpdatePushNotificationSettingsRequest(booking = false)
            NotificationSubscriptionType.TOURS -> UpdatePushNotificationSettingsRequest(activity = false)
            NotificationSubscriptionType.REVIEWS -> UpdatePushNotificationSettingsRequest(reviews = false)
            NotificationSubscriptionType.NEARBY -> UpdatePushNotificationSettingsRequest(location = false)
            NotificationSubscriptionType.PROMOTIONS -> UpdatePushNotificationSettingsRequest(promotions = false)
            NotificationSubscriptionType.INSPIRATION -> UpdatePushNotificationSettingsRequest(inspiration = false)
            // ALL is the system's switch: updateSubscription asks for the system settings.
            NotificationSubscriptionType.ALL -> return updateSubscription(type, false)
            else -> return logInfo("Not supported push notification type: $type", "SetPushNotificationsViewModel")
        }
        // The builder ignores its argument and returns the fixed request. A tap made while a load
        // or save runs is dropped without any event.
        viewModelScope.launch { saveSettings { request } }
    }
}
