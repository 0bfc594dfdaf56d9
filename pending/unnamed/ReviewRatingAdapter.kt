package unnamed

object ReviewRatingAdapter : ResponseAdapter2<ValueWithStars> {
    val RESPONSE_NAMES = listOf(
        "value",
        "numStars",
        "inputKey",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): ValueWithStars {
        var value: String? = null
        var numStars: Int? = null
        var inputKey: InputKey? = null
        // Fields may come in any order; the loop ends as soon as selectName returns anything other
        // than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> numStars = Adapters2.destinationAdapter.fromJson(reader, customScalarAdapters)
                2 -> inputKey = Adapters2.list(InputKeyAdapter, nullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. Each absent one is reported through
        // ReaderErrors.missingField only after the loop ends.
        if (value == null) {
            ReaderErrors.missingField(reader, "value")
        }
        if (numStars == null) {
            ReaderErrors.missingField(reader, "numStars")
        }
        if (inputKey == null) {
            ReaderErrors.missingField(reader, "inputKey")
        }
        return ValueWithStars(
            value = value,
            numStars = numStars,
            inputKey = inputKey
        )
    }

    /**
     * Writes all three fields in RESPONSE_NAMES order, using the same adapters fromJson reads them
     * with.
     */
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: ValueWithStars
    ) {
        writer.name("value")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, `value`.value)
        writer.name("numStars")
        Adapters2.destinationAdapter.toJson(writer, customScalarAdapters, `value`.numStars)
        writer.name("inputKey")
        Adapters2.list(InputKeyAdapter, nullable = false).toJson(writer, customScalarAdapters, `value`.inputKey)
    }
}
