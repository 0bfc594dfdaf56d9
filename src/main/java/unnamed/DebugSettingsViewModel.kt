package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope

class DebugSettingsViewModel(
  val pushNotificationsRegistryUseCase: TrackingInitializer,
  val pushNotificationSettingsUseCase: ApplicationAdapter,
  val userUseCase: SessionHelper,
  val oneTrustDebugUseCase: MultiRoleHandler2,
  val thirdPartyDebugUseCase: MultiRoleHandler2,
  val trackingUseCase: MultiRoleHolder,
  val debugDeviceUseCase: DelegatingHelper,
  val debugVisitorUseCase: Delegate,
  val memoryLoggerConfig: DebugLoggerConfigStore,
  val whitelistedUrlsProvider: MultiRoleHolder,
  val httpLoggingStrategy: HttpLoggingStrategy,
  val storageFacade: StorageFacade,
  val environment: AppBuildInfo,
  val deepLinkRouter: DeepLinkRouter,
  val searchDebugUseCase: SearchDebugUseCase
) : BaseViewModel() {
  /**
   * Holds the screen state, starting from a default DebugViewState.
   */
  val _state = MutableStateFlow<DebugViewState>(DebugViewState())
  val _events = MutableSharedFlow<Any?>()
  val _eventFlow: SharedFlow<Any?> = _events.asSharedFlow()

  /** The screen's one-off events (DebugPanelTask's invalid-id events), which the menu shows from _eventFlow. */
  val events: MutableSharedFlow<Any?> get() = _events
  // The deep-link router the debug product and article links go through (DebugPanelActionHandler kinds 2 and 3).
  val deepLinkHandler: DeepLinkRouter get() = deepLinkRouter

  /** The screen state, as DebugStartMenuAction and the refresh read it. */
  val state: MutableStateFlow<DebugViewState> get() = _state

  // The names DebugSettingsTask reads the constructor's use cases by.
  val searchSettings: SearchDebugUseCase get() = searchDebugUseCase
  val firebaseTokenRepository: MultiRoleHandler2 get() = thirdPartyDebugUseCase
  // The signed-in user's id store, which the user use case's repository holds.
  val userIdProvider: SessionHelper get() = SessionHelper((userUseCase.store as UserProfileRepository).userProvider)
  val silentPushSettings: ApplicationAdapter get() = pushNotificationSettingsUseCase
  val consentSettings: MultiRoleHandler2 get() = oneTrustDebugUseCase
  val logSettings: DebugLoggerConfigStore get() = memoryLoggerConfig
  val whitelistingSettings: MultiRoleHolder get() = whitelistedUrlsProvider
  val httpLoggingSettings: StorageFacade get() = storageFacade
  val buildInfo: AppBuildInfo get() = environment

  fun refresh() {
    // Each call starts a new job in the view model's scope; nothing here cancels an earlier one,
    // so refreshes can overlap.
    CoroutineLauncher.startJob(this.viewModelScope, null, null, DebugSettingsTask(this, null, 0), 3)
  }
}
