package unnamed

object ContactsAdapter : ResponseAdapter<ContactInformation> {
    val NAMES: List<String> = listOf("phone", "whatsApp")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformation {
        var _phone: CustomerSupportNumber? = null
        var _whatsApp: WhatsAppNumber? = null
        loop@ while (true) {
            // selectName gives the position in NAMES, so the branches must follow that order. Any
            // other result ends the loop, and fields never seen stay null.
            when(reader.selectName(NAMES)) {
                0 -> _phone = Adapters.nullable(Adapters.obj(CustomerSupportNumberAdapter, true)).read(reader, customScalarAdapters)
                1 -> _whatsApp = Adapters.nullable(Adapters.obj(PhoneNumberAdapter2, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactInformation(
            phone = _phone,
            whatsApp = _whatsApp,
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInformation) {
        // Both keys are always written, as null when a value is absent.
        writer.name("phone")
        Adapters.nullable(Adapters.obj(CustomerSupportNumberAdapter, true)).write(writer, customScalarAdapters, value.phone)
        writer.name("whatsApp")
        Adapters.nullable(Adapters.obj(PhoneNumberAdapter2, false)).write(writer, customScalarAdapters, value.whatsApp)
    }
}
