/*
 * Builds the details flow for one booking with horizontal images. The fallback block catches
 * errors from the main block, and the result is then mapped.
 */
package unnamed

// SharedComponent's booking-details load (kind 29, the bookings use case BookingDataUseCase builds).

    fun SharedComponent.getBookingDetails(bookingId: String): MappedFlow {
        // auxiliary must be an AssignmentsRepository here, or the cast throws. The feature flag is
        // read once, when the request is built.
        val request = BookingRequestNew(
            bookingId,
            ImageOrientation.HORIZONTAL,
            (auxiliary as AssignmentsRepository).isEnabled(FeatureFlag.CallTourOperatorBookingDetails.key)
        )
        val block = BookingDetailsBlock(this, request, null, 24)
        val flow = FlowOperators.catchErrors(BlockFlow(block), ErrorFallbackBlock(this, null, 1))
        return MappedFlow(flow, 20)
    }
