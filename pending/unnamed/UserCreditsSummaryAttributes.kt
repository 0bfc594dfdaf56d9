package unnamed

/**
 * The UserCreditsSummaryAttributes fragment on UserCredits (`summary { availableBalance { ... } }`),
 * as SummaryAdapter4 builds it; summary is null when the response has none.
 */
data class UserCreditsSummaryAttributes(
    val summary: UserCreditsSummary?,
)
