package unnamed

object PhoneNumberAdapter3 : ResponseAdapter2 {
    val RESPONSE_NAMES = listOf(
        "countryCode",
        "phoneNumber",
    )

    override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var countryCode: String? = null
        var phoneNumber: String? = null

        // Fields may arrive in any order and a repeated name overwrites the earlier value; the
        // loop ends on any result other than 0 or 1.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?
                1 -> phoneNumber = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        // Each missing field is reported. If missingField returns, the !! below throws
        // NullPointerException.
        if (countryCode == null) {
            ReaderErrors.missingField(reader, "countryCode")
        }
        if (phoneNumber == null) {
            ReaderErrors.missingField(reader, "phoneNumber")
        }

        return WhatsAppNumber(countryCode!!, phoneNumber!!)
    }

    /**
     * Writes both names in a fixed order; a null field would fail the cast in the data class, not
     * here.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        val data = value as WhatsAppNumber

        writer.name("countryCode")
        Adapters.StringAdapter.write(writer, customScalarAdapters, data.countryCode)
        writer.name("phoneNumber")
        Adapters.StringAdapter.write(writer, customScalarAdapters, data.phoneNumber)
    }
}
