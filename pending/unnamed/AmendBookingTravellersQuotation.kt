package unnamed

/**
 * __typename names the concrete result; either branch may be null.
 */
data class AmendBookingTravellersQuotation(

    val __typename: String,

    val onAmendBookingTravellersQuotation: OnAmendBookingTravellersQuotation?,

    val onAmendBookingTravellersError: AmendBookingTravellersError?
)
