package unnamed

object TypedObjectAdapter4 : ResponseAdapter2<TypedPriceAttributes> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypedPriceAttributes) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)

        ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypedPriceAttributes {
        var typenameValue: String? = null

        while (true) {
            // Only __typename is read here; the first other result hands the rest to
            // ExtraFieldsAdapter.
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                typenameValue = Adapters2.stringAdapter.read(reader, customScalarAdapters) as String?
                continue
            }
            reader.skipValue()
            val attributes: PriceAttributes? = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)

            // The attributes may be null, but a missing __typename is still reported after they
            // are read.
            val typename: String = typenameValue ?: ReaderErrors.missingField(reader, "__typename")
            return TypedPriceAttributes(typename, attributes)
        }
    }
}
