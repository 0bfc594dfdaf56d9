package unnamed

internal object TypenameAdapter16 : ResponseAdapter<Pricepoint.Node.OnIncrement> {

    val typenameKeys = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pricepoint.Node.OnIncrement) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.PriceCalculations_moneyAdapter_priceAttributes_employee.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    /**
     * Reads __typename first, then rewinds so the money adapter parses the same JSON object from
     * its start.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pricepoint.Node.OnIncrement {
        var __typename: String? = null
        // Stops at the first key other than __typename; those fields are left for the money
        // adapter after rewind.
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, fields placed before __typename would be skipped by the money
        // adapter.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.PriceCalculations_moneyAdapter_priceAttributes_employee.fromJson(reader, customScalarAdapters)
        return Pricepoint.Node.OnIncrement(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            priceAttributes = priceAttributes,
        )
    }
}
