/*
 * Holds an optional minimum and maximum as a value type; equality and hash compare both bounds,
 * either of which may be null, and toString labels the object Duration.
 */
package unnamed

class DurationRange3(
	val minimum: Int?,
	val maximum: Int?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DurationRange3) return false
		if (this.minimum != other.minimum) return false
		if (this.maximum != other.maximum) return false

		return true
	}

	override fun hashCode(): Int {
		var result = minimum?.hashCode() ?: 0
		result = 31 * result + (maximum?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = StringBuilder().apply {
		append("Duration(minimum=")
		append(minimum)
		append(", maximum=")
		append(maximum)
		append(')')
	}.toString()
}
