package unnamed

class FlowCollectLambda4(
    private val repository: SharedComponent,
    private val request: Int,
) {
    /**
     * The cast throws ClassCastException unless repository.payload is a RequestService.
     */
    suspend operator fun invoke(apiRequestBody: ApiRequestBody) =
        (repository.payload as RequestService).fetchBookingsList(apiRequestBody)
}

/** The hub's first slot, as FlowCollectLambda4 reads it: the bookings requests (BookingDataUseCase's kind 29). */
val SharedComponent.payload: Any? get() = primary
