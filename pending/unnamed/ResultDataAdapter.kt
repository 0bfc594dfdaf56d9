package unnamed

object ResultDataAdapter : ResponseAdapter2<AmountSaved> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AmountSaved {
        var typename: String? = null
        while (true) {
            // Reads names until one is not in RESPONSE_NAMES. Index 0 is __typename.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val attributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // A response without __typename is reported through missingField.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return AmountSaved(
            typename = typename,
            priceAttributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AmountSaved) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    /**
     * The positions in this list are the indexes that selectName returns in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
