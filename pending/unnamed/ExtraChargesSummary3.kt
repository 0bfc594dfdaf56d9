package unnamed

/**
 * Pairs the response __typename with its attributes. Equality covers both.
 */
data class ExtraChargesSummary(
    val __typename: String,
    val extraChargesSummaryAttributes: ExtraChargesSummaryAttributes
)
