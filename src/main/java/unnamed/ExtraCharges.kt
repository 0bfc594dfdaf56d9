/*
 * Holds a GraphQL __typename together with its money attributes.
 */
package unnamed

data class ExtraCharges(val __typename: String,
                        val moneyAttributes: MoneyAttributes)
