package unnamed

/**
 * Both count and exactRating are required, and a missing one throws after being reported.
 */
internal object RatingAdapter : ResponseAdapter<Rating> {
    private val RESPONSE_NAMES = listOf(
        "count",
        "exactRating",
    )

    override fun fromResponse(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Rating {
        var count: Int? = null
        var exactRating: Double? = null

        // Reads until selectName returns an index outside RESPONSE_NAMES. A repeated name keeps
        // its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.destinationAdapter.fromResponse(reader, customScalarAdapters)
                1 -> exactRating = Adapters.photoAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // count is checked first, so when both fields are missing only count is reported.
        if (count == null) {
            ReaderErrors.missingField(reader, "count")
            throw NullPointerException()
        } else if (exactRating == null) {
            ReaderErrors.missingField(reader, "exactRating")
            throw NullPointerException()
        }

        return Rating(
            count = count,
            exactRating = exactRating,
        )
    }

    /**
     * Writes count and exactRating in the same order as RESPONSE_NAMES.
     */
    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Rating,
    ) {
        writer.name("count")
        Adapters.destinationAdapter.toResponse(writer, customScalarAdapters, value.count)
        writer.name("exactRating")
        Adapters.photoAdapter.toResponse(writer, customScalarAdapters, value.exactRating)
    }
}
