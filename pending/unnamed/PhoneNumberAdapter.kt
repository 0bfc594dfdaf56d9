package unnamed

import kotlin.collections.listOf

object PhoneNumberAdapter : ResponseAdapter2<WhatsAppContact> {
    @JvmField
    val requiredFieldNames = listOf("countryCode", "phoneNumber")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: WhatsAppContact) {
        writer.name("countryCode");
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.countryCode)
        writer.name("phoneNumber");
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.phoneNumber)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): WhatsAppContact {
        var countryCode : String? = null
        var phoneNumber : String? = null
        while(true) {
            // Any other result ends the loop. If a name appears twice, its later value wins.
            when (reader.selectName(requiredFieldNames)) {
                0   -> countryCode = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
                1   -> phoneNumber = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // A field that is absent or null goes to missingField.
        return WhatsAppContact(
                countryCode     = countryCode     ?: ReaderErrors.missingField(reader, "countryCode"),
                phoneNumber     = phoneNumber     ?: ReaderErrors.missingField(reader, "phoneNumber")
        )
    }
}
