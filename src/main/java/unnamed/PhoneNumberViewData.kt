/*
 * Holds a dialling code, phone number and country code for display, with equality, hashing and
 * printing over all three strings.
 */
package unnamed

class PhoneNumberViewData(
    val diallingCode: String,
    val phoneNumber: String,
    val countryCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneNumberViewData) {
            return false
        }
        return this.diallingCode == other.diallingCode &&
            this.phoneNumber == other.phoneNumber &&
            this.countryCode == other.countryCode
    }

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31 in declaration order, e.g. hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        return ((this.diallingCode.hashCode() * 31 + this.phoneNumber.hashCode()) * 31) + this.countryCode.hashCode()
    }

    override fun toString(): String {
        return "PhoneNumberViewData(diallingCode=" +
            this.diallingCode +
            ", phoneNumber=" +
            this.phoneNumber +
            ", countryCode=" +
            this.countryCode +
            ")"
    }
}
