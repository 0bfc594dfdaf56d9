/*
 * A suspend function object whose behaviour depends on variant: 0 emits a phone-contact event
 * built from the loaded state, and any other value follows the booking's updates until collection
 * ends.
 */
package unnamed

class ContactCsLambda(
    private val viewModel: BookingDepartureDetailsViewModel,
    private val viewState: LoadedState24,
    private val variant: Int,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> {
                // Publish the support contact options together with the booked product code
                viewModel.contactCsEvents.emit(
                    ContactCsViaPhoneSelected(
                        viewState.contactCs?.customerSupportNumbers,
                        viewState.booking.productCode,
                    )
                )
            }
            else -> {
                val repository = viewModel.bookingRepository
                val bookingUpdates = MappedBookingFlow(repository.observeBooking(viewState.booking.id), repository, 4)
                    .flowOn(viewModel.dispatchers.io)
                InterceptedFlow(bookingUpdates, BookingFlowInterceptor(viewModel, null, 1))
                    .collect(BookingUpdateCollector(viewModel, 2))
            }
        }
    }
}
