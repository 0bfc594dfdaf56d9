/*
 * Pairs a response's __typename with nullable eligibility and error variants.
 */
package unnamed

data class AmendBookingTravellersEligibility(
    @JvmField val __typename: String,
    @JvmField val onAmendBookingTravellersEligibility: OnAmendBookingTravellersEligibility?,
    @JvmField val onAmendBookingTravellersError: ErrorResult8?,
)
