/*
 * Runs one ReservationSharingViewModel action, picked by caseIndex. Case 0 emits the loading
 * state, 1 loads the travel companion summary for the sharing code, and 2 observes the booking for
 * the booking id. Case 3 loads the shared reservation or asks for login, cases 4 to 6 send
 * navigation events, and any other index collects login state. The loading cases move their
 * upstream work to the io dispatcher, add start actions and collect into
 * ReservationSharingCollector with a per-case index. When a needed id is null, an error state goes
 * to the UI or a back event is sent, and a diagnostic message goes to handleError.
 */
package unnamed

import android.content.Intent
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest

class ReservationSharingSuspendLambda(
    val owner: ReservationSharingViewModel,
    val caseIndex: Int,
) {
    suspend fun invokeSuspend() {
        val viewModel = owner
        when (caseIndex) {
// Case 1 also runs this as its onStart action, so loading appears when collection begins.
0 -> viewModel.uiState.emit(LoadingUiState)
1 -> {
                    val network = viewModel.networkStateUseCase
// The current sharing code is read once, and a null value takes the error branch without querying.
val invitationCode = viewModel.sharingCode.value
                    if(invitationCode != null) {
                        val useCase = viewModel.reservationSharingUseCase
                        val request = TravelCompanionSummaryRequest(invitationCode)
                        val query = TravelCompanionSummaryQuery(request, null, 2)
                        // The query flow is transformed by ReservationSharingUseCaseLambda and
                        // then mapped before the start actions are added.
                        val summaryFlow = FlowOperators.transformFlow(QueryFlow(query), ReservationSharingUseCaseLambda(useCase, null, 2))
                        // shows the loading state as soon as collection starts
                        val startedFlow = OnStartFlow(MappedFlow(summaryFlow, 29)) {
                            ReservationSharingSuspendLambda(viewModel, 0).invokeSuspend()
                        }
                        val ioFlow = FlowOperators.flowOnDispatcher(startedFlow, viewModel.dispatcherProvider.io)
                        OnStartFlow(ViewModelMappedFlow(ioFlow, viewModel, 0), ReservationSharingStartLambda(viewModel, null, 0))
                            .collect(ReservationSharingCollector(viewModel, 1))
                    }else {
                        // The error state depends on whether the network is enabled, and it
                        // carries a ReservationSharingAction with index 5.
                        val errorState = ReservationSharingUiMapper.errorState(network.isEnabled(), ReservationSharingAction(viewModel, 5))
                        viewModel.uiState.emit(errorState)
                        // isConnectionOffline is the negation of isEnabled, and bookingId is read
                        // again for the message.
                        val s = """
                        Issues with null invite code provided
                        bookingId: ${viewModel.bookingId()}
                        isConnectionOffline: ${!network.isEnabled()}
                        Reservation Sharing: Travel companion summary data failed
                    """
                        viewModel.handleError(s)
                    }
                }
2 ->{
                    val network = viewModel.networkStateUseCase
val bookingId = viewModel.bookingId()
                    if(bookingId != null) {
                        val booking = viewModel.bookingsUseCase.observeBooking(bookingId)
                        // Booking results are passed through a distinct step before the dispatcher
                        // switch, then mapped and collected with index 2.
                        val distinctFlow = FlowOperators.distinctFlow(BookingResultFlow(booking, 3))
                        val ioFlow = FlowOperators.flowOnDispatcher(distinctFlow, viewModel.dispatcherProvider.io)
                        OnStartFlow(ViewModelMappedFlow(ioFlow, viewModel, 1), ReservationSharingStartLambda(viewModel, null, 1))
                            .collect(ReservationSharingCollector(viewModel, 2))
                    }else {
                        val errorState = ReservationSharingUiMapper.errorState(network.isEnabled(), ReservationSharingAction(viewModel, 7))
                        viewModel.uiState.emit(errorState)
                        val s = """
                        Issues with null booking id provided
                        bookingId: ${viewModel.bookingId()}
                        isConnectionOffline: ${!network.isEnabled()}
                        Reservation Sharing: Booking details data failed
                    """
                        viewModel.handleError(s)
                    }
                }
3 -> {
                    // Logged-in users load the reservation at once, while others get a login
                    // intent marked with the reservation sharing takeover starting point.
                    if (viewModel.loginUseCase.isLoggedIn()) {
                        viewModel.loadSharedReservation()
                    } else {
                        val intent: Intent = LoginIntents.createLoginIntent(
                            viewModel.loginIntentUseCase,
                            LoginStartingPoint.RESERVATION_SHARING_TAKEOVER,
                            1,
                        )
                        viewModel.events.send(LaunchIntent(intent))
                    }
                }
4 -> viewModel.events.send(BackEvent)
5 -> viewModel.events.send(CloseEvent)
6 -> {
                    val id = viewModel.bookingId()
                    if (id != null) {
                        viewModel.events.send(ViewBookingEvent(id))
                    } else {
                        // The screen is left after the failure is reported, since no booking can
                        // be opened without an id.
                        val s = """
                        Issues with null booking id provided
                        bookingId: ${viewModel.bookingId()}
                        isConnectionOffline: ${!viewModel.networkStateUseCase.isEnabled()}
                        Reservation Sharing: View booking details failed
                    """
                        viewModel.handleError(s)
                        viewModel.events.send(BackEvent)
                    }
                }
else -> {
                    // Any caseIndex outside 0 to 6, negatives included, lands here, and the login
                    // state is observed through LoginStateCollector wrapping a collector with
                    // index 3.
                    val loginStateFlow = FlowOperators.flowOnDispatcher(viewModel.loginUseCase.getLoginState(), viewModel.dispatcherProvider.io)
                    val collector = ReservationSharingCollector(viewModel, 3)
                    loginStateFlow.collect(LoginStateCollector(collector, viewModel, 2))
                }
}
    }
}
