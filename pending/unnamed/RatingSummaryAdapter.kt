package unnamed

internal object RatingSummaryAdapter : ResponseAdapter2<RatingSummary> {
    private val RESPONSE_FIELDS = listOf("rating", "count", "percentage")

    /**
     * Only "rating" is named here. The names "count" and "percentage" are handed to
     * writeIntAndName, so these three calls must stay in this order.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: RatingSummary) {
        writer.name("rating")
        writeIntAndName(
            value.rating, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "count"
        )

        writeIntAndName(
            value.count, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "percentage"
        )
        CommonAdapters.photoAdapter.write(writer, customScalarAdapters, value.percentage)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): RatingSummary {
        var rating: Int? = null
        var count: Int? = null
        var percentage: Double? = null

        while (true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
            // index outside RESPONSE_FIELDS ends the loop.
            val nameIndex = reader.selectName(RESPONSE_FIELDS)
            when (nameIndex) {
                0 -> rating = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                1 -> count = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                2 -> percentage = CommonAdapters.photoAdapter.read(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // All three fields are required. The checks run only after the whole loop has finished.
        if (rating == null) ReaderErrors.missingField(reader, "rating")
        if (count == null) ReaderErrors.missingField(reader, "count")
        if (percentage == null) ReaderErrors.missingField(reader, "percentage")

        // The constructor takes percentage first, unlike the field order.
        return RatingSummary(percentage, rating, count)
    }
}
