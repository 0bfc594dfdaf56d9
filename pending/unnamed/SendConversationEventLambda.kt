package unnamed

class SendConversationEventLambda(private val viewModel: LandingViewModel2, private val reference: String) {

    suspend fun emitBookingEvent() {
        // Onboarding is marked done before any navigation event is emitted.
        viewModel.onboardingUseCase.setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)

        val uiEvents = viewModel.uiEvents
        val notificationsEnabled = viewModel.pushNotificationSettingsUseCase.areNotificationsEnabled()

        // With notifications enabled NavigateToPdp (the push pre-prompt) is sent; otherwise
        // NavigateToBookings is sent.
        val event: Any = if (notificationsEnabled) {
            NavigateToPdp(reference)
        } else {
            NavigateToBookings(reference)
        }

        uiEvents.send(event)
    }

    suspend fun emitOpenLinkEvent() {
        val uiEvents = viewModel.uiEvents
        uiEvents.send(OpenLink(reference))
    }
}
