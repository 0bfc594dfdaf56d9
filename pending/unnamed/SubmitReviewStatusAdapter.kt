package unnamed

/**
 * Response adapter for the review submission status.
 */
object SubmitReviewStatusAdapter : ResponseAdapter2<ReviewState> {
    /**
     * The list order fixes the indexes selectName returns: 0 for hasSubmittedReview, 1 for review.
     */
    @JvmField
    val RESPONSE_NAMES = listOf(
        "hasSubmittedReview",
        "review"
    )

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ReviewState,
    ) {
        writer.name("hasSubmittedReview")
        val booleanAdapter = Adapters2.booleanAdapter
        StaticHelpers.setupStream(value.hasSubmittedReview, booleanAdapter, writer, customScalarAdapters, "review")
        Adapters2.nullable(Adapters2.list(FragmentObjectAdapter, true)).write(writer, customScalarAdapters, value.review)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters2,
    ): ReviewState {
        var hasSubmittedReview: Boolean? = null
        var review: ReviewData3? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasSubmittedReview = Adapters2.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                1 -> review = Adapters2.nullable(Adapters2.list(FragmentObjectAdapter, true))
                    .read(reader, customScalarAdapters) as ReviewData3?
                else -> break
            }
        }

        // hasSubmittedReview is required, and its absence is reported through ReaderErrors. review
        // may stay null.
        return ReviewState(
            hasSubmittedReview = hasSubmittedReview ?: ReaderErrors.missingField(reader, "hasSubmittedReview"),
            review = review,
        )
    }
}
