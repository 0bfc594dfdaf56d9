package unnamed

/**
 * Reads and writes only the "__typename" field itself; the other address fields go through
 * AddressAdapter2.
 */
object TypenameObjectAdapter12 : ResponseAdapter2<Address4> {

    val TYPENAME_FIELD_LIST: List<String> = listOf("__typename")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Address4
    ) {
        writer.name("__typename")
        CommonAdapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        // The address fields are written right after "__typename", through the same writer.
        AddressAdapter2.writeTo(writer, customScalarAdapters, value.addressAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Address4 {
        var typename: String? = null
        while (true) {
            // Only "__typename" is consumed here; the first other name ends the loop, and
            // AddressAdapter2 then reads the rest.
            when (reader.selectName(TYPENAME_FIELD_LIST)) {
                0 -> {
                    typename = CommonAdapters.StringAdapter.read(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        reader.endObject()
        val readSelectionSet = AddressAdapter2.readFrom(reader, customScalarAdapters)

        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return Address4(typename, readSelectionSet)
    }
}
