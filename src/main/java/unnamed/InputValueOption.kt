/*
 * Immutable holder of a value, its description and an InputKey, compared field by field. Two
 * options are equal only when all three fields are equal, and the hash mixes all three, so equals
 * and hashCode agree.
 */
package unnamed

class InputValueOption(
	val value: String,
	val description: String,
	val inputKey: InputKey,
) {
	override fun equals(other: Any?): Boolean {
		if (this ===
			other
		) {
			return true
		}
		if (other !is
			InputValueOption
		) {
			return false
		}
		if (this.value !=
			other.value
		) {
			return false
		}
		if (this.description !=
			other.description
		) {
			return false
		}
		if (this.inputKey !=
			other.inputKey
		) {
			return false
		}
		return true
	}

	/**
	 * For field hashes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
	 */
	override fun hashCode(): Int =
		(
				((this.value.hashCode() * 31 + this.description.hashCode()) * 31 + this.inputKey.hashCode())
		)

	override fun toString(): String =
		"Value2(value=${this.value}, description=${this.description}, inputKey=${this.inputKey})"

}
