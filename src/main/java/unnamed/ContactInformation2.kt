/*
 * Holds optional phone and WhatsApp details, with a hand-written hashCode and a toString that
 * prints the name ContactInformation.
 */
package unnamed

data class ContactInformation2(
    val phone: Phone?,
    val whatsApp: WhatsApp?,
) {
    /**
     * A null field hashes as 0.
     */
    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + whatsApp.hashCode()
        return result
    }

    override fun toString(): String =
        "ContactInformation(phone=$phone, whatsApp=$whatsApp)"
}

/** ContactMethodsAdapter names this class ContactMethods. */
typealias ContactMethods = ContactInformation2
