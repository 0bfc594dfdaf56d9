package unnamed

object TypenameWrapperAdapter6 : ResponseAdapter2<NewPrice> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): NewPrice {
        var typename: String? = null
        // __typename must come before any other field, or it is never read.
        while (true) reader.selectName(responseNames).also {
            // Any other name ends the loop; the money fields come from the same object.
            if (it != 0) {
                // The remaining fields of the same object are read by the fragment adapter
                reader.endObject()
                val newPrice = MoneyAdapter3.fromJson(reader, customScalarAdapters)
                // A missing __typename is passed to ReaderErrors.missingValue.
                return NewPrice(typename ?: ReaderErrors.missingValue(reader, "__typename"), newPrice)
            } else {
                typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: NewPrice) {
        writer.name("__typename")
        CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Money fields are written beside __typename, which is where fromJson reads them.
        writer.apply { MoneyAdapter3.toJson(this, customScalarAdapters, value.moneyAttributes) }
    }
}
