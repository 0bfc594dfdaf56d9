/*
 * Value holder for support contacts, an optional list of customer support numbers plus WhatsApp
 * details, compared and hashed by both fields.
 */
package unnamed

class ContactInformation4(
    val customerSupportNumbers: List<CustomerSupportNumber3>?,
    val whatsAppInformation: WhatsAppSupportInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContactInformation4) return false

        if (this.customerSupportNumbers != other.customerSupportNumbers) return false
        if (this.whatsAppInformation != other.whatsAppInformation) return false
        return true
    }

    override fun hashCode(): Int {
        // A null numbers list contributes 0, so hashing never fails on null and stays consistent
        // with equals.
        var result = customerSupportNumbers?.hashCode() ?: 0
        result = 31 * result + whatsAppInformation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactInformation(" +
                "customerSupportNumbers=$customerSupportNumbers, " +
                "whatsAppInformation=$whatsAppInformation" +
                ")"
    }
}
