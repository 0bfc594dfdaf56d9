package unnamed

import kotlin.collections.listOf

object ProductReviewsAdapter : ResponseAdapter2<ReviewsDto> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("product", "reviews")

    /**
     * product is required and non-null, while reviews may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewsDto {
        var product: ProductReviewData? = null
        var reviews: Reviews? = null
        while (true) {
            // Reading stops at the first index other than 0 or 1. A missing product raises a
            // missing-field error at that point.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = CommonAdapters.obj(ReviewSummaryAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                1 -> reviews =
                    CommonAdapters.nullable(CommonAdapters.obj(BookingReviewsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return ReviewsDto(
                    product = product ?: ReaderErrors.missingField(reader, "product"),
                    reviews = reviews
                )
            }
        }
    }

    /**
     * Both names are always written, and reviews is written as null when absent.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReviewsDto) {
        writer.name("product")
        CommonAdapters.obj(ReviewSummaryAdapter, false).toJson(writer, customScalarAdapters, value.product)
        writer.name("reviews")
        CommonAdapters.nullable(CommonAdapters.obj(BookingReviewsAdapter, false)).toJson(writer, customScalarAdapters, value.reviews)
    }
}
