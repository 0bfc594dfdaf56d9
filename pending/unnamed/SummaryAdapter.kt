package unnamed

object SummaryAdapter : ModelAdapter<SummaryResult> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("summary")

    /**
     * Reads until selectName returns anything but 0. A missing or null summary is passed to
     * missingField before the result is built.
     */
    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): SummaryResult {
        var summary: AgeBandSummary? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> summary = CommonAdapters.objectAdapter(AgeBandCountsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (summary == null) {
            ReaderErrors.missingField(reader, RESPONSE_NAMES[0])
        }

        return SummaryResult(summary)
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: SummaryResult) {
        writer.name("summary")
        // summary is always written, using the same non-nullable adapter as fromJson.
        CommonAdapters.objectAdapter(AgeBandCountsAdapter, false).toJson(writer, customScalarAdapters, value.summary)
    }
}
