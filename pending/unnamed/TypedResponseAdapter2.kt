package unnamed

object TypedResponseAdapter2 : ResponseAdapter2<ComparisonPricePlusExtraCharges> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ComparisonPricePlusExtraCharges {
        var typename: String? = null
        // Reads leading "__typename" entries. At the first other name, its value is skipped and
        // the rest goes to ExtraFieldsAdapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.skipValue()
        val priceAttributes = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)
        // The typename is checked last, so the read fails only after the extra fields have been
        // consumed.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
            throw KotlinNothingValueException()
        }
        return ComparisonPricePlusExtraCharges(typename = typename, priceAttributes = priceAttributes)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ComparisonPricePlusExtraCharges) {
        // Writes __typename before the extra fields so fromJson meets it first.
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
