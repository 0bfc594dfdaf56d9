/*
 * Wraps a single eligibility status for amending a booking's travellers.
 */
package unnamed

data class OnAmendBookingTravellersEligibility(
    val eligibility: ChangeStatus,
)
