/*
 * Holds a GraphQL object's __typename and its credit money attributes.
 */
package unnamed

data class PendingBalance(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes,
)
