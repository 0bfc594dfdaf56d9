/*
 * ProductReviewSummaryAdapter reads and writes a wishlist product's reviewSummary as one flat JSON
 * object that holds __typename and the review summary fields side by side.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The wishlist product's reviewSummary (ProductSummaryAdapter): __typename, then the ReviewSummaryAttributes
 * fragment's fields read again from the start of the same object, as TypenameAdapter48 reads its own.
 */
object ProductReviewSummaryAdapter : Adapter<ReviewSummary2> {
    /**
     * selectName returns 0 only for this name, and any other name ends the read loop.
     */
    val FIELD_NAMES = listOf("__typename")

    /**
     * The attributes are written straight into the same object after __typename, not under a field
     * name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewSummary2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReviewSummaryAttributesAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSummary2 {
        var typename: String? = null
        // If __typename appears more than once, the last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without this rewind, ReviewSummaryAttributesAdapter would begin where the loop stopped
        // and would miss any fields that came earlier.
        reader.rewind()
        val reviewSummaryAttributes = ReviewSummaryAttributesAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is read first, so an absent __typename fails through missingField only
        // after that read.
        return ReviewSummary2(typename ?: missingField(reader, "__typename"), reviewSummaryAttributes)
    }
}
