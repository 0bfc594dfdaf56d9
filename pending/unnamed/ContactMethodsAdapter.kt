package unnamed

object ContactMethodsAdapter : mc<ContactMethods> {
    /**
     * List position is matched in r: 0 sets phone and 1 sets whatsApp. Keep both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("phone", "whatsApp")

    override fun q(writer: qda, customScalarAdapters: el5, value: ContactMethods) {
        writer.p("phone")
        wc.b(wc.c(PhoneAdapter, true)).toJson(writer, customScalarAdapters, value.phone)
        writer.p("whatsApp")
        wc.b(wc.c(WhatsAppAdapter, false)).toJson(writer, customScalarAdapters, value.whatsApp)
    }

    override fun r(reader: pca, customScalarAdapters: el5): ContactMethods {
        var phone: Phone? = null
        var whatsApp: WhatsApp? = null
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> phone = wc.b(wc.c(PhoneAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> whatsApp = wc.b(wc.c(WhatsAppAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return ContactMethods(phone, whatsApp)
            }
        }
    }
}
