/*
 * Credited money node: the GraphQL __typename plus its credit money attributes.
 */
package unnamed

data class TotalCreditRedeemed(
  val __typename: String,
  val creditMoneyAttributes: CreditMoneyAttributes,
)
