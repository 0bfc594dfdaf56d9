/*
 * A Destination6 carrying a phone number, equal, hashed and printed by that number alone, so two
 * instances with the same number compare equal.
 */
package unnamed

class OpenPhoneApp(
    val phoneNumber: String
) : Destination6() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPhoneApp) return false

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "OpenPhoneApp(phoneNumber=$phoneNumber)"
    }
}
