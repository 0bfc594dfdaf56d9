/*
 * Holds the contact information of an amendment, with value equality over the country text, the
 * country code and the phone number.
 */
package unnamed

public class ContactInformationAttributes(
    public val countryText: String?,
    public val countryCode: String,
    public val phoneNumber: String
) : AmendmentAttributes {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInformationAttributes) return false

        if (countryText != other.countryText) return false
        if (countryCode != other.countryCode) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    public override fun hashCode(): Int {
        // A null countryText counts as 0, so two instances without country text still match on
        // their hash when the code and number are equal.
        var result = countryText?.hashCode() ?: 0
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ContactInformationAttributes(countryText=$countryText, countryCode=$countryCode, phoneNumber=$phoneNumber)"
    }
}
