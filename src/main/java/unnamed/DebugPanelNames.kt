package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The debug screen's settings under the names DebugPanelActionHandler (its switches and the HTTP logging level
// choice) reads them by, joined to DebugSettingsViewModel's (the names DebugSettingsTask reads the same settings
// by are in DebugSettingsSources.kt): each switch writes the store the screen's refresh reads back.

/** The screen state, which holds the logging level dialog's visibility. */
val DebugSettingsViewModel.dialogState: MutableStateFlow<DebugViewState> get() = state

typealias DebugDialogState = DebugViewState

/** The state with the logging level dialog shown or hidden. */
fun DebugViewState.Companion.withVisibility(state: DebugViewState, visible: Boolean): DebugViewState =
    withShowLoggingLevelDialog(state, visible)

typealias HttpLogLevel = HttpLoggingLevel

/** Where the HTTP logging level is kept (HTTP_LOGGING_LEVEL_KEY, as the refresh reads it). */
val DebugSettingsViewModel.debugPreferences: StorageFacade get() = httpLoggingSettings

/** Reloads the screen state from the stores. */
fun DebugSettingsViewModel.refreshState() = refresh()

val DebugSettingsViewModel.memoryLogSettings: DebugLoggerConfigStore get() = logSettings

/** The in-memory log writer's holder. */
typealias MemoryLogging = AppLog

val DebugSettingsViewModel.pushSettings: ApplicationAdapter get() = silentPushSettings

val NotificationSettingsRepository.settings: PushPromptPreferences get() = promptStateProvider

/** The OneTrust debug use case's holder. */
val MultiRoleHandler2.repository: Any? get() = target

typealias OneTrustRepository = OneTrustDebugHolder

val OneTrustDebugHolder.settings: Client get() = oneTrustDebugProvider

typealias BooleanStore = DebugFlagStore
