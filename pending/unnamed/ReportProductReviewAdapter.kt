package unnamed

object ReportProductReviewAdapter : ResponseAdapter2<ReportProductReviewData> {


    val RESPONSE_NAMES = listOf("reportProductReview")

    /**
     * Reads until selectName reports a name outside RESPONSE_NAMES or the end of the object.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ReportProductReviewData {
        var reportProductReview: ReportProductReview? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reportProductReview = CommonAdapters.list(
                    SuccessOrErrorAdapter.instance, false
                ).read(reader, customScalarAdapters) as ReportProductReview
                else -> break
            }
        }

        // Fails through ReaderErrors.missingField when reportProductReview was not seen.
        return ReportProductReviewData(
            reportProductReview ?: ReaderErrors.missingField(reader, "reportProductReview")
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ReportProductReviewData) {
        writer.name("reportProductReview")
        CommonAdapters.list(
            SuccessOrErrorAdapter.instance, false
        ).write(writer, customScalarAdapters, value.reportProductReview)
    }
}
