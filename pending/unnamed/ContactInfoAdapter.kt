package unnamed

import kotlin.collections.listOf

object ContactInfoAdapter : ResponseAdapter2<ContactCsParams> {
    val responseNames = listOf("phone", "whatsApp")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ContactCsParams) {
        writer.name("phone")
        // The flag passed to objectAdapter is true for phone and false for whatsApp, and read uses
        // the same flags.
        CommonAdapters.nullable(CommonAdapters.objectAdapter(PhoneNumberAdapter, true)).write(writer, customScalarAdapters, value.phone)
        writer.name("whatsApp")
        CommonAdapters.nullable(CommonAdapters.objectAdapter(WhatsAppAdapter, false)).write(writer, customScalarAdapters, value.whatsApp)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ContactCsParams {
        var phone: Phone? = null
        var whatsApp: WhatsAppContact? = null
        while (true) {
            // Any index other than 0 or 1 ends the object. Both contact entries stay null when
            // absent.
            when (reader.selectName(responseNames)) {
                0 -> phone = CommonAdapters.nullable(CommonAdapters.objectAdapter(PhoneNumberAdapter, true)).read(reader, customScalarAdapters)
                1 -> whatsApp = CommonAdapters.nullable(CommonAdapters.objectAdapter(WhatsAppAdapter, false)).read(reader, customScalarAdapters)
                else -> return ContactCsParams(phone, whatsApp)
            }
        }
    }
}
