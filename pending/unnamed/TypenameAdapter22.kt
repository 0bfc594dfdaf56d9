package unnamed

import unnamed.CommonAdapters

object TypenameAdapter22 : ResponseAdapter<Inclusion2> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inclusion2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written into the same object, directly after __typename.
        FeeItemAdapter.write(writer, customScalarAdapters, value.inclusionDetailAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Inclusion2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }

        // Rewinds so FeeItemAdapter reads the whole object from its start, including fields passed
        // while looking for __typename.
        reader.rewind()
        val inclusionDetailAttributes = FeeItemAdapter.parse(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment fields have been parsed.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return Inclusion2(typename, inclusionDetailAttributes)
    }
}
