package unnamed

/**
 * __typename names the concrete result; either branch may be null.
 */
data class AmendBookingTravellersQuotation(

    val __typename: String,

    val onAmendBookingTravellersQuotation: OnAmendBookingTravellersQuotation?,

    val onAmendBookingTravellersError: ErrorResult8?
)

/** The quotation query's adapters name the same result this way. */
typealias AmendBookingTravellersResult = AmendBookingTravellersQuotation
