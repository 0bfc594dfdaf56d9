package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The amend-booking use case of the manage-booking view models (activity, confirm change, hub and
 * booking details: their bookingTravellersUseCase), which FeatureViewModelProvider gets from
 * ServiceModule.createCheckoutSession(). The amend operations run on the GraphQL runner (binding 36):
 * ServiceAdapter builds each from it and its request (AmendBookingOptionsForDateRequest,
 * AmendBookingTravellersQuotationRequest).
 */
class BookingTravellersUseCase(val apolloService: ApolloService) {
    /**
     * The booking's amendment options on the request's travel date (amendBookingOptionsForDate),
     * unavailable options left out, as the AmendBookingOptionsForDateResponse that ResponseMapper
     * kind 9 maps them to.
     */
    fun getAmendBookingOptions(request: AmendBookingOptionsForDateRequest): Flow<Any?> = flow {
        val input = AmendBookingOptionsInput(request.itineraryItemId, request.travelDate)
        val filter = AmendBookingOptionFilter(Optional.Present(java.lang.Boolean.TRUE))
        apolloService.query(AmendBookingOptionsForDateQuery(input, Optional.Present(filter)), null)
            .collect(ResponseMapper(this, 9))
    }
}
