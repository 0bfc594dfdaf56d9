package unnamed

object ReviewSummaryAdapter : ResponseAdapter2<ProductReviewData> {
    val responseNames: List<String> = listOf("reviewSummary", "velvizoReviewCount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): ProductReviewData {
        var reviewSummary: ReviewSummary? = null
        var velvizoReviewCount: CountData? = null

        while (true) {
            // Index 0 is "reviewSummary" and 1 is "velvizoReviewCount", in responseNames order.
            when (reader.selectName(responseNames)) {
                0 -> reviewSummary = CommonAdapters.list(TypenameAdapter15, true)
                    .fromJson(reader, customScalarAdapters) as ReviewSummary?
                1 -> velvizoReviewCount = CommonAdapters.list(CountAdapter, false)
                    .fromJson(reader, customScalarAdapters) as CountData?

                else -> {
                    // Both keys are required. A missing one is reported by name and then fails
                    // with a NullPointerException.
                    if (reviewSummary == null) {
                        ReaderErrors.missingField(reader, "reviewSummary")
                        throw NullPointerException()
                    }
                    if (velvizoReviewCount == null) {
                        ReaderErrors.missingField(reader, "velvizoReviewCount")
                        throw NullPointerException()
                    }

                    return ProductReviewData(reviewSummary, velvizoReviewCount)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ProductReviewData
    ) {
        // Serializes with the same list adapters and flags that fromJson uses, so the output can
        // be read back.
        writer.name("reviewSummary")
        CommonAdapters.list(TypenameAdapter15, true)
            .toJson(writer, customScalarAdapters, value.reviewSummary)

        writer.name("velvizoReviewCount")
        CommonAdapters.list(CountAdapter, false)
            .toJson(writer, customScalarAdapters, value.velvizoReviewCount)
    }
}
