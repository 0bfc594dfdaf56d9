/*
 * Pairs a GraphQL __typename with the CreditMoneyAttributes it carries.
 */
package unnamed

data class RedemptionAmount(
  val `__typename`: String,
  val creditMoneyAttributes: CreditMoneyAttributes
)
