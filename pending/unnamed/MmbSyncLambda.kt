/*
 * Builds the suspend block that runs one booking-management action, picked by id, against the
 * given view model. Id 0 reads the current state from the view model's state flow, while every
 * other id dereferences the passed mmbState, so callers must supply it for those ids. Most
 * branches send a navigation event through the view model's event channel. Id 0 also records an
 * analytics event, and id 3 collects a booking-request flow whose updates go back to the view
 * model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Ids 0 to 3 each have their own branch, and any other id falls to the else branch.
 */
fun mmbSyncLambda(id: Int, viewModel: MmbHubViewModel, mmbState: BookingScreenState.Data? = null): suspend CoroutineScope.() -> Unit = lambda@{
        when(id) {
            0 -> {
                // If the current UI state is not a Data state, the block returns without sending
                // an event or tracking anything.
                val state = viewModel.uiStateFlow.value as? BookingScreenState.Data ?: return@lambda

                viewModel.eventChannel.send(OpenAddTraveller(state.mmbData))

                val mmbData = state.mmbData
                // The count is the size of the booking's traveller list, so a booking with three
                // travellers reports 3.
                val travellerCount = mmbData.booking.travellers.size
                val bookingRefNumber = mmbData.booking.id
                val productCode = mmbData.booking.productCode

                viewModel.trackingUseCase.trackEvent(
                    AnalyticsAddTravellerCtaTap(
                        bookingId = bookingRefNumber,
                        travellerCount = travellerCount,
                        productCode = productCode
                    )
                )
            }

            1 ->
                viewModel.eventChannel.send(OpenAllTravellersAction(mmbState!!.mmbData))

            2 ->
                when {
                    // The conditions are checked in order, so the date-time flag is only read when
                    // the tour option cannot change. If neither flag is true, no event is sent.
                    mmbState!!.amendOptions.canChangeTourOption -> {
                        viewModel.eventChannel.send(OpenChangeTourGrade(mmbState.mmbData))
                    }

                    mmbState.amendOptions.editDateTimeAllowed -> {
                        viewModel.eventChannel.send(OpenChangeTourGrade(mmbState.mmbData))
                    }
                }

            // collect suspends this block until the flow completes. flowOn moves only the upstream
            // work onto the I/O dispatcher, and the onStart step runs before the first emission.
            3 ->
                if (mmbState!!.amendOptions.editPickupPointAllowed) {
                    // Loads the booking request on the I/O dispatcher and hands each update to the view model
                    val bookingUrlsUseCase = viewModel.bookingUrlsUseCase
                    val bookingRequest = bookingUrlsUseCase.getBookingRequest(bookingId = viewModel.bookingId)
                    BookingRequestFlow(bookingRequest, bookingUrlsUseCase, 4)
                        .flowOn(viewModel.dispatchers.io)
                        .onStart(BookingRequestOnStart(viewModel, null, 0))
                        .collect(BookingUpdateCollector(viewModel, 4))
                }

            else ->
                if (mmbState!!.amendOptions.changeCardAllowed)
                    // This event carries the view model's booking id rather than anything from
                    // mmbState.
                    viewModel.eventChannel.send(OpenChangeCardAction(viewModel.bookingId))

        }
}
