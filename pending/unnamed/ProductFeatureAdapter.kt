package unnamed

object ProductFeatureAdapter: ResponseAdapter2<PriceInTargetCurrency> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PriceInTargetCurrency){
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        value.extraChargePriceAttributes.let { MoneyAdapter4.toJson(writer, customScalarAdapters, it) }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceInTargetCurrency {
        var typename: String? = null
        // Only __typename is read here. The loop ends on any other result from selectName.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
            else -> break
        }
        // Rewind so MoneyAdapter4 reads the same object from its start.
        reader.rewind()
        val attributes = MoneyAdapter4.fromReader(reader, customScalarAdapters)

        if (typename == null) ReaderErrors.missingField(reader, "__typename")
        // If missingField returns instead of throwing, the !! still fails on a null typename.
        return PriceInTargetCurrency(typename!!, attributes)
    }

}
