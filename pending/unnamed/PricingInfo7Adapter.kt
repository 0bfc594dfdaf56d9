package unnamed

object PricingInfo7Adapter: ResponseAdapter2 {

    /**
     * Only __typename is matched here; the remaining fields are read by PriceInfoAdapter.
     */
    val FIELD_NAMES = listOf("__typename",)

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        value as PricingInfo7
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        PriceInfoAdapter.RESPONSE_FIELDS
        // The fragment fields are written straight after __typename into the same object.
        PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): PricingInfo7 {
        var typename: String? = null

        while (true) {
            // The loop ends at the first result other than 0.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)

        return PricingInfo7(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            pricingInfoAttributes = pricingInfoAttributes
        )
    }
}
