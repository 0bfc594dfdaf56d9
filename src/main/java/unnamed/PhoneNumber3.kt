/*
 * Wraps a phone number string in E.164 form. Equality and hash use that string alone, and toString
 * labels the value PhoneNumber.
 */
package unnamed

class PhoneNumber3(val e164Formatted: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber3) return false

        if (e164Formatted != other.e164Formatted) return false

        return true
    }

    override fun hashCode(): Int {
        return e164Formatted.hashCode()
    }

    override fun toString(): String {
        return "PhoneNumber(e164Formatted=$e164Formatted)"
    }
}
