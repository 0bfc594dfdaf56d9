package unnamed

class SendConversationEventLambda(private val viewModel: LandingViewModel2, private val reference: String) {

    suspend fun emitBookingEvent() {
        // Onboarding is marked done before any navigation event is emitted.
        viewModel.onboardingUseCase.update(true)

        val uiEvents = viewModel.uiEvents
        val notificationsEnabled = viewModel.pushNotificationSettingsUseCase.areNotificationsEnabled()

        // With notifications enabled an ActionEvent is sent; otherwise NavigateToBookings is sent.
        val event: NavigationAction2 = if (notificationsEnabled) {
            ActionEvent(reference)
        } else {
            NavigateToBookings(reference)
        }

        uiEvents.b(event)
    }

    suspend fun emitOpenLinkEvent() {
        val uiEvents = viewModel.uiEvents
        uiEvents.b(OpenLink(reference))
    }
}
