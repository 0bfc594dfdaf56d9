package unnamed

class SendConversationEventLambda(private val viewModel: LandingViewModel2, private val reference: String) {

    suspend fun emitBookingEvent() {
        // Onboarding is marked done before any navigation event is emitted.
        viewModel.onboardingUseCase.setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)

        val uiEvents = viewModel.uiEvents
        val canShowPushPrompt = viewModel.pushNotificationSettingsUseCase.canShowPushPrompt()

        // When the push prompt may still be shown NavigateToPdp (the push pre-prompt) is sent;
        // otherwise NavigateToBookings is sent.
        val event: Any = if (canShowPushPrompt) {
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
