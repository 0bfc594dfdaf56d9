package unnamed

internal object HeaderAndValuesAdapter: ResponseAdapter2<HeaderAndValues> {
    val RESPONSE_NAMES = listOf("header", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): HeaderAndValues {
        var _header: String? = null
        var _values: List<ReviewRating>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _header = stringAdapter.fromJson(reader, customScalarAdapters)
                // Reads a JSON array, and each element goes through ReviewRatingAdapter.
                1 -> _values = ReviewRatingAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both keys are required. A missing one goes to missingField instead of defaulting.
        return HeaderAndValues(
            header = _header ?: missingField(reader, "header"),
            values = _values ?: missingField(reader, "values")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: HeaderAndValues) {
        writer.name("header")
        stringAdapter.toJson(writer, customScalarAdapters, value.header)

        writer.name("values")
        ReviewRatingAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.values)
    }
}
