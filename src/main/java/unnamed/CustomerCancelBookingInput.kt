/*
 * Input for cancelling one itinerary item. The reason and the supplier flag may be left absent.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class CustomerCancelBookingInput(
    val itineraryItemId: String,
    val cancellationQuote: CancellationQuoteInput,
    val cancellationReason: Optional<DemandDriverInput?>,
    val initiatedBySupplier: Optional<Boolean?>
)
