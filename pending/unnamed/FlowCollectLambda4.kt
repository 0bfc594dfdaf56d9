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
