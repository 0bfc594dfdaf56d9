/*
 * Holds a currency with maximum and minimum amounts as a value type whose equality and hashing
 * compare all three fields.
 */
package unnamed

import java.util.Currency

/**
 * Price range with its currency and its maximum and minimum amounts.
 */
class PriceRangeInput(
	public val currency: Currency,
	public val maximum: ComposeHelpers,
	public val minimum: ComposeHelpers,
) {
	/**
	 * The fields are compared in the order currency, maximum, minimum, and the first mismatch
	 * returns false.
	 */
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PriceRangeInput) return false
		if (currency != other.currency) return false
		if (maximum != other.maximum) return false
		if (minimum != other.minimum) return false
		return true
	}

	/**
	 * The field hashes are combined with multiplier 31, so equal ranges always hash equally.
	 */
	public override fun hashCode(): Int {
		var result = currency.hashCode()
		result = 31 * result + maximum.hashCode()
		result = 31 * result + minimum.hashCode()
		return result
	}

	/**
	 * The output lists the three fields in declaration order.
	 */
	public override fun toString(): String = "SearchPageVisitPriceRangeInput(" +
			"currency=$currency, " +
			"maximum=$maximum, " +
			"minimum=$minimum)"
}
