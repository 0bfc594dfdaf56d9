/*
 * Apollo adapter for a reviews result with a required product and optional reviews. fromJson loops
 * over field names, delegates each value to its nested adapter, and returns once selectName gives
 * an unknown index. toJson writes both fields in the same order, with reviews written as null when
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object ProductReviewsAdapter : Adapter<ReviewsDto> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("product", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewsDto {
        var product: ProductReviewData? = null
        var reviews: Reviews? = null
        while (true) {
            // Index 0 is product and index 1 is reviews, matching their positions in
            // RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                // product has no nullable() wrapper, so a JSON null is handed straight to the
                // object adapter.
                0 -> product = ReviewSummaryAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters)
                1 -> reviews =
                    BookingReviewsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return ReviewsDto(
                    product = product ?: missingField(reader, "product"),
                    reviews = reviews
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewsDto) {
        writer.name("product")
        // product is non-null here, so its adapter is used without nullable(). The nullable()
        // wrapper on reviews writes null for an absent value.
        ReviewSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
        writer.name("reviews")
        BookingReviewsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
}
