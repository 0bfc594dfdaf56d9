package unnamed

/**
 * Reads and writes one JSON object holding __typename alongside the fields that MoneyAdapter2
 * handles.
 */
object TypenameObjectAdapter5 : ResponseAdapter2<BookingResultsAvailabilitySearchOption_TypenameAndNodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingResultsAvailabilitySearchOption_TypenameAndNodeData {
        var _typename: String? = null
        while (true) {
            // The loop stops at the first name other than __typename, leaving the rest for
            // MoneyAdapter2.
            when (reader.selectName(typenameFields)) {
                0 -> _typename = Adapters2.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so MoneyAdapter2 reads the same object from its start.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)

        return BookingResultsAvailabilitySearchOption_TypenameAndNodeData(
            __typename = _typename ?: ReaderErrors.missingField(reader, "__typename"),
            creditMoneyAttributes = creditMoneyAttributes
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingResultsAvailabilitySearchOption_TypenameAndNodeData) {
        writer.name("__typename")
        Adapters2.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money fields go into the same object as __typename, not into a nested one.
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }

    val typenameFields = listOf("__typename")
}
