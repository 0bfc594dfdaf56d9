package unnamed

data class ContactInformation2(
    val phone: PhoneContact?,
    val whatsApp: WhatsAppContact2?,
) {
    override fun hashCode(): Int {
        // A null phone or whatsApp hashes as 0.
        var result = phone.hashCode()
        result = 31 * result + whatsApp.hashCode()
        return result
    }

    override fun toString(): String =
        "ContactInformation(phone=$phone, whatsApp=$whatsApp)"
}
