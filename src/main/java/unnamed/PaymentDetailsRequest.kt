/*
 * Wraps a single itinerary identifier string as a request value.
 */
package unnamed

data class PaymentDetailsRequest(
    val itineraryId: String,
)
