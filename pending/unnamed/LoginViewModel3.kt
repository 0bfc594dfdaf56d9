package unnamed

import android.content.Context

class LoginViewModel3(
    val loginUseCase: LoginUseCase,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val storageFacade: StorageFacade,
    val bookingTakeoverStateProvider: ExplorePreferences,
    val context: Context,
) : BaseViewModel() {

    val eventSource: MutableEventStream = EventStreams.create(0, 7, null)
    /**
     * Collectors read events; emissions go through eventSource, the same stream underneath.
     */
    val events = EventFlow(eventSource)
}
