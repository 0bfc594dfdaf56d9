/*
 * Holds a typename and its money attributes for one amount.
 */
package unnamed

data class AmountPlusExtraCharges(
  val __typename: String,
  val moneyAttributes: MoneyAttributes,
)
