/*
 * Wraps a PossibleTypes value as a BookingUiHelpers subtype that is equal to another exactly when
 * the wrapped values are equal. Its hash comes from value.possibleTypes, and its string reads
 * Element(value=...).
 */
package unnamed

class ElementValue(val value: PossibleTypes) : BookingUiHelpers() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is ElementValue) {
            false
        } else value == other.value
    }

    override fun hashCode(): Int {
        return value.possibleTypes.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Element(value=")
        stringBuilder.append(value)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
