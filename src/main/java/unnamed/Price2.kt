/*
 * Holds a GraphQL typename with its money attributes as a data class, but toString labels it as
 * Price.
 */
package unnamed

public data class Price2(
	public val __typename: String,
	public val moneyAttributes: MoneyAttributes,
) {
	public override fun toString(): String = "Price(__typename=$__typename, moneyAttributes=$moneyAttributes)"
}
