/*
 * Pairs a typename string with a MoneyAttributes value, compared by value.
 */
package unnamed

data class Amount(
    val __typename: String,
    val moneyAttributes: MoneyAttributes
)
