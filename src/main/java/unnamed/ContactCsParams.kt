package unnamed

/** The brand's customer-service contacts in the companies response: its phone and WhatsApp numbers, each absent when not given. */
data class ContactCsParams(
    val phone: WhatsAppContact?,
    val whatsApp: WhatsAppContact?,
)
