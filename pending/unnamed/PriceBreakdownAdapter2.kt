package unnamed

object PriceBreakdownAdapter2 : ResponseAdapter2<PriceBreakdown> {
    /**
     * Only __typename is a named key on read; the extra-charge fields are read by TypenamedReader
     * afterwards.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename"
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PriceBreakdown) {
        writer.p("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written flat into the same object, so "__typename" is written
        // once for the outer value and once for onExtraChargeItem.
        val onExtraChargeItem = value.onExtraChargeItem
        writer.p("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, onExtraChargeItem.typename)
        val extraChargeItem = onExtraChargeItem.extraChargeItem
        writer.p("name")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, extraChargeItem.name)
        writer.p("overrideName")
        // Only overrideName is written through a nullable adapter; every other field here is
        // non-null.
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, extraChargeItem.overrideName)
        writer.p("priceInOriginalCurrency")
        CommonAdapters.list(OriginalCurrencyPriceAdapter, true).write(writer, customScalarAdapters, extraChargeItem.priceInOriginalCurrency)
        writer.p("priceInTargetCurrency")
        CommonAdapters.list(TargetCurrencyPriceAdapter, true).write(writer, customScalarAdapters, extraChargeItem.priceInTargetCurrency)
        writer.p("priceInProductCurrency")
        CommonAdapters.list(ProductCurrencyPriceAdapter, true).write(writer, customScalarAdapters, extraChargeItem.priceInProductCurrency)
        writer.p("numberOfUnits")
        CommonAdapters.intAdapter.write(writer, customScalarAdapters, extraChargeItem.numberOfUnits)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceBreakdown {
        var __typename: String? = null
        while (true) {
            when (reader.A(RESPONSE_FIELDS)) {
                0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        // Has to follow the __typename loop, since the fragment is read from the reader's current
        // position.
        val onExtraChargeItem = TypenamedReader.readTypenamed(reader, customScalarAdapters)
        // A missing __typename fails only after onExtraChargeItem has been read.
        if (__typename == null) {
            ReaderErrors.s(reader, "__typename")
            throw NullPointerException()
        } else {
            return PriceBreakdown(__typename, onExtraChargeItem)
        }
    }
}
