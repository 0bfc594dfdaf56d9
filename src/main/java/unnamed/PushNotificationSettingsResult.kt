package unnamed

/**
 * The outcome of a push settings load or save of the old push settings screen
 * (SetPushNotificationsViewModel2): the settings the backend now holds, or why it failed.
 */
sealed class ReportPushNotificationSettingsResult {
    data class Success(val value: Any?) : ReportPushNotificationSettingsResult()

    data class Failure(val throwable: Throwable) : ReportPushNotificationSettingsResult()
}

/** SetPushNotificationsViewModel2 names a successful settings result so. */
typealias WidgetSpec = ReportPushNotificationSettingsResult.Success

/** SetPushNotificationsViewModel2 names a failed settings result so. */
typealias LifecycleRegistryListEntry = ReportPushNotificationSettingsResult.Failure

/** The one-shot event of a failed settings load. */
data class ReportPushNotificationSettings(val result: ReportPushNotificationSettingsResult)

/** The one-shot event of a failed settings save. */
data class DismissInviteDialog(val result: ReportPushNotificationSettingsResult)

/** The old push settings screen's settingsState: whether a settings update is running. */
data class UpdateState(val isUpdating: Boolean)

/** SuspendActionLambda4 names the update state so. */
typealias ReadyState = UpdateState
