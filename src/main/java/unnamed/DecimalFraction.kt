package unnamed

import kotlin.math.abs

/**
 * A decimal value stored as an unscaled integer and the number of fractional digits.
 */
public class DecimalFraction(
	public val unscaled: Int,
	public val digits: Int,
) : Comparable<DecimalFraction> {

	init {
		require(digits >= 0) { "Digits must be non-negative, but was $digits" }
	}

	/**
	 * Return unscaled value with a given factor.
	 * @param s the number of fractional digits to scale to
	 */
	public fun scaledValue(s: Int): Int {
		if (s == digits) {
			return unscaled
		}
		return if (s > digits) {
			val f = PowersOfTen.table[s - digits]
			// Scaling up multiplies in Int, so large values can overflow silently.
			unscaled * f
		} else {
			val f = PowersOfTen.table[digits - s]
			// Scaling down uses integer division, so extra digits are dropped toward zero, not
			// rounded.
			unscaled / f
		}
	}

	override fun toString(): String {
		val f = PowersOfTen.table[digits]
		// Adding f before removing the leading "1" keeps the zero padding in the fractional part.
		// A negative value is written as "-" and the digits of its absolute value.
		val a = abs(unscaled.toLong())
		if (unscaled < 0) return "-${a / f}.${(a % f + f).toString().removePrefix("1")}"
		return "${unscaled / f}.${(unscaled % f + f).toString().removePrefix("1")}"
	}

	public override fun compareTo(other: DecimalFraction): Int {
		// Both sides are compared at the larger digit count, so no digits are lost before
		// comparing.
		val maxScale = maxOf(digits, other.digits)
		return this.scaledValue(maxScale).compareTo(other.scaledValue(maxScale))
	}

	public override fun equals(other: Any?): Boolean =
		when (other) {
			is DecimalFraction -> {
				val maxScale = maxOf(digits, other.digits)
				this.scaledValue(maxScale).compareTo(other.scaledValue(maxScale)) == 0
			}
			else -> false
		}

	public override fun hashCode(): Int {
		// Values with different digit counts can be equal, so this throws rather than hashing.
		throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
	}
}
