/*
 * Wraps one PossibleTypes2. Two instances are equal when their values are ==, hash by
 * value.content only, and print as Element(value=...).
 */
package unnamed

class ElementValue2(val value: PossibleTypes2) : AppUtilsKt() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ElementValue2) {
                if (value == other.value) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.content.hashCode()
    }

    override fun toString(): String {
        return "Element(value=$value)"
    }
}
