package unnamed

internal object TypenameAdapter : ResponseAdapter<TotalPrice> {
    val typenameFields = listOf("__typename")
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalPrice
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        MoneyAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPrice {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the object start lets MoneyAdapter read every field of the same object,
        // including __typename.
        reader.rewind()
        val priceAttributes = MoneyAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            // __typename is required. Its absence is reported only after the money fields have
            // been read.
            FieldAssertions.missingField(reader, "__typename")
        }
        return TotalPrice(typename = typename, priceAttributes = priceAttributes)
    }
}
