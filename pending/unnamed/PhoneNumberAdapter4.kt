package unnamed

object PhoneNumberAdapter4 : ValueCodec<PhoneNumber2> {
    val FIELD_NAMES = listOf("e164Formatted")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
        var e164Number: String? = null

        // Any index other than 0 ends the loop, so e164Number stays null when the field is absent.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> e164Number = GraphQlAdapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return PhoneNumber2(e164Number = e164Number)
    }

    override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber2) {
        writer.name("e164Formatted")
        GraphQlAdapters2.stringAdapter.write(writer, customScalarAdapters, value.e164Number)
    }
}
