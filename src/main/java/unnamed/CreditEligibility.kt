package unnamed

/**
 * A booking's credit selection as EligibleForIssuanceAdapter reads it: whether the booking is
 * eligible for credit, and the credit issued for it, if any.
 */
data class CreditEligibility(
    val eligibleForIssuance: Boolean,
    val issuedCredit: IssuedCredit?,
)
