package unnamed

object ResponseTypenameAdapter2 : ResponseAdapter2<ReviewRecord> {
    override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ReviewRecord) {
        // __typename is written first, then the review fields go into the same object.
        writer.name("__typename")
        stringAdapter.writeTo(writer, customScalarAdapters, value.typename)
        ReviewAdapter2.toJson(writer, customScalarAdapters, value.REVIEW)
    }

    override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ReviewRecord {
        var typename: String? = null
        // Only __typename is read here; the first other name ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromReader(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets ReviewAdapter2 read the whole object from the start, including fields
        // skipped above.
        reader.rewind()
        val data1 = ReviewAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through ReaderErrors.missingField.
        return ReviewRecord(data1,
            typename = typename ?: ReaderErrors.missingField(reader, "__typename")
        )
    }

    val RESPONSE_NAMES = listOf("__typename")
}
