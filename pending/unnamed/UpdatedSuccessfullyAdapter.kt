package unnamed

object UpdatedSuccessfullyAdapter : ResponseAdapter2<TravellerPreferencesSubmitResult> {
    @JvmField
    val responseNames = listOf("updatedSuccessfully")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: TravellerPreferencesSubmitResult,
    ) {
        writer.name("updatedSuccessfully")
        Adapters2.booleanAdapter.write(writer, customScalarAdapters, value.updatedSuccessfully)
    }

    /**
     * A repeated updatedSuccessfully key keeps the last value. The loop ends once selectName
     * returns anything but 0.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravellerPreferencesSubmitResult {
        var updatedSuccessfully: Boolean? = null
        while (reader.selectName(responseNames) == 0) {
            updatedSuccessfully = Adapters2.booleanAdapter.read(reader, customScalarAdapters)
        }
        // The flag is required, so an absent value is reported as missing rather than defaulting
        // to false.
        if (updatedSuccessfully == null) {
            ReaderErrors.missingField(reader, "updatedSuccessfully")
        }
        return TravellerPreferencesSubmitResult(updatedSuccessfully)
    }
}
