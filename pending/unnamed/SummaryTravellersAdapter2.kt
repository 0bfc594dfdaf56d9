package unnamed

/**
 * Reads and writes a summary plus a travellers list, and both must be present when reading.
 */
object SummaryTravellersAdapter2 : ResponseAdapter2<TravellerInfo3> {
    /**
     * Positions must match the read branches: 0 is summary, 1 is travellers.
     */
    val RESPONSE_NAMES = listOf("summary", "travellers")
    override fun write( writer: JsonWriter2,  customScalarAdapters: CustomScalarAdapters2, value: TravellerInfo3) {
        writer.name("summary");
        listOf2(SummaryAdapter3.INSTANCE, false).write(writer, customScalarAdapters, value.summary)
        writer.name("travellers");
        delegate2(listOf2(TypenameWrapperAdapter10.INSTANCE, true)).write(writer, customScalarAdapters, value.travellers)
    }

    override fun read( reader: JsonReader,  customScalarAdapters: CustomScalarAdapters2): TravellerInfo3 {
        var summary: Summary? = null
        var travellers: List<*>? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop and builds the object from the values
            // collected so far.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> summary = listOf2(SummaryAdapter3.INSTANCE, false).read(reader, customScalarAdapters) as Summary
                1 -> travellers = delegate2(listOf2(TypenameWrapperAdapter10.INSTANCE, true)).read(reader, customScalarAdapters) as List<*>
                else -> {
                    // Both fields are required, so a missing one is reported through ReaderErrors
                    // before the NullPointerException.
                    if (summary == null) {
                        ReaderErrors.missingField(reader, "summary");
                        throw NullPointerException()
                    }
                    if (travellers == null) {
                        ReaderErrors.missingField(reader, "travellers");
                        throw NullPointerException()
                    }
                    return TravellerInfo3(summary, travellers)
                }
            }
        }
    }
}
