package unnamed

object TypenameAndTypeAdapter : ResponseAdapter2<ExtraCharges> {
    @JvmField
    val responseNames = listOf("__typename")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ExtraCharges,
    ) {
        // __typename is written first, and MoneyAdapter7 then adds its fields to the same object.
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        MoneyAdapter7.write(writer, customScalarAdapters, value.moneyAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExtraCharges {
        var __typename: String? = null
        // Keeps the last __typename if it repeats, then rewinds so that MoneyAdapter7 reads the
        // same object from its start.
        while (reader.selectName(responseNames) == 0) {
            __typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        }
        reader.rewind()
        val money = MoneyAdapter7.read(reader, customScalarAdapters)
        // __typename stays required even though the money fields are read before this check.
        if (__typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return ExtraCharges(__typename, money)
    }
}
