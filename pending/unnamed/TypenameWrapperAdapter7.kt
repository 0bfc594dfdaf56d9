package unnamed

object TypenameWrapperAdapter7 : ResponseAdapter2<TotalPriceInProductCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TotalPriceInProductCurrency {
        var __typename: String? = null
        // __typename is read first. rewind then lets the fragment adapter read the same object
        // again from its start.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val extraChargePriceAttributes = MoneyAdapter4.fromReader(reader, customScalarAdapters)
        // Checked only after the fragment is parsed, so the reader has gone through the whole
        // object.
        if (__typename == null) missingField(reader, "__typename")
        return TotalPriceInProductCurrency(
            __typename = __typename,
            extraChargePriceAttributes = extraChargePriceAttributes
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TotalPriceInProductCurrency) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields go into the same object as __typename.
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
