package unnamed

/**
 * Reads a type name and then the money fields from the same response into an Amount.
 */
object TypedObjectAdapter6 : ResponseAdapter<Amount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only "__typename" is matched here; the first other name ends the loop.
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val moneyAttributes = MoneyAdapter7.read(reader, customScalarAdapters)

        return Amount(
            typename = typename ?: missingField(reader, "__typename"),
            moneyAttributes = moneyAttributes
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Amount,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The money fields are written at the same level as "__typename", not nested.
        MoneyAdapter7.write(writer, customScalarAdapters, value.moneyAttributes)
    }
}
