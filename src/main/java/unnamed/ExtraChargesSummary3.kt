/*
 * Data class pairing a GraphQL __typename with its extra-charges summary attributes.
 */
package unnamed

data class ExtraChargesSummary3(
    val __typename: String,
    val extraChargesSummaryAttributes: ExtraChargesSummaryAttributes
)
