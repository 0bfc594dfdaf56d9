/*
 * Runs one of five actions of an AvailabilityViewModel, picked by caseIndex. It either collects
 * the use case's flow into an AvailabilityStateCollector, suspending until the flow ends, or sends
 * a back-navigation, calendar or traveller event through viewModel.events.
 */
package unnamed

class CalendarActionsLambda(
    val viewModel: AvailabilityViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke() {
        // Any caseIndex outside 0 to 3, negative ones included, takes the else branch and opens
        // the full-screen traveller selector.
        when (caseIndex) {
            0 -> {
                viewModel.useCase.observe().flow.collect(AvailabilityStateCollector(viewModel, 0))
            }

            1 -> {
                viewModel.events.send(AvailabilityEvent.NavigateBack(viewModel.uiState.value.openViaCheckoutDeepLink == true, viewModel.uiState.value.productCode))
            }

            2 -> {
                // With no calendar data, case 2 returns without sending anything.
                val calendarData = viewModel.uiState.value.calendarData ?: return
                viewModel.events.send(
                    AvailabilityEvent.OpenCalendarEvent(calendarData, AnalyticsScreenType.Availability),
                )
            }

            3 -> {
                viewModel.uiState.value = viewModel.uiState.value.withSelectingTravellers()
                viewModel.events.send(AvailabilityEvent.CloseTravellersEvent)
            }

            else -> {
                viewModel.uiState.value = viewModel.uiState.value.withSelectingTravellers()
                viewModel.events.send(
                    AvailabilityEvent.ShowFullScreenTravellerSelector(
                        viewModel.lastTravellers,
                        viewModel.uiState.value.productCode,
                        AnalyticsScreenType.Availability,
                    ),
                )
            }
        }
    }
}
