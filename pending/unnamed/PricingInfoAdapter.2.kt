package unnamed

object PricingInfoAdapter : ResponseAdapter2<ComparisonPrice3> {
    val typenameList: List<String> = listOf("__typename")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ComparisonPrice3 {
        var typename: String? = null
        // __typename is read only while it is the next key. The loop stops at the first other
        // name.
        while (reader.selectName(typenameList) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }

        // Rewinding lets the money adapter read the whole object, including the keys skipped
        // above.
        reader.rewind()
        val comparisonPrice = MoneyAdapter8.fromJson(reader,customScalarAdapters)
        return ComparisonPrice3(
            typename ?: FieldAssertions.missingField(reader, "__typename"),
            comparisonPrice
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ComparisonPrice3) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.comparisonPrice)
    }
}
