package unnamed

class NotificationSettingsViewModel(
    private val featuresUseCase: TaggedHolder2,
    private val pushNotificationSettingsUseCase: ApplicationAdapter,
) : BaseViewModel() {

    /**
     * settingsState wraps this flow; both are created once per view model.
     */
    private val settingsFlow = ChannelFactory.create(0, 7, null)
    private val settingsState = EventFlow(settingsFlow)
}
