/*
 * Pairs a GraphQL __typename with its credit money attributes; data-class equality compares both.
 */
package unnamed

data class AwardAmount(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes,
)
