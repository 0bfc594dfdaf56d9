/*
 * Reads and writes ProductReviewData as a JSON object holding a review summary and a review count,
 * each handled by its own nested adapter. fromJson collects both fields in any order until
 * selectName yields an index other than 0 or 1, then requires both. toJson writes the two fields
 * in the same order with the same adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ReviewSummaryAdapter : Adapter<ProductReviewData> {
    val responseNames: List<String> = listOf("reviewSummary", "velvizoReviewCount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductReviewData {
        var reviewSummary: ReviewSummary? = null
        var velvizoReviewCount: CountData? = null

        while (true) {
            // Index 0 is "reviewSummary" and 1 is "velvizoReviewCount", in responseNames order.
            when (reader.selectName(responseNames)) {
                // obj(true) makes Apollo buffer the nested object before TypenameAdapter15 reads
                // it, while the count at index 1 is read straight from the stream through
                // obj(false).
                0 -> reviewSummary = TypenameAdapter15.obj(true)
                    .fromJson(reader, customScalarAdapters) as ReviewSummary?
                1 -> velvizoReviewCount = CountAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as CountData?

                else -> {
                    if (reviewSummary == null) {
                        missingField(reader, "reviewSummary")
                        throw NullPointerException()
                    }
                    if (velvizoReviewCount == null) {
                        missingField(reader, "velvizoReviewCount")
                        throw NullPointerException()
                    }

                    return ProductReviewData(reviewSummary, velvizoReviewCount)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductReviewData
    ) {
        // The buffering flags match fromJson, so each nested adapter is wrapped the same way on
        // write as on read.
        writer.name("reviewSummary")
        TypenameAdapter15.obj(true)
            .toJson(writer, customScalarAdapters, value.reviewSummary)

        // The velvizoReviewCount key is filled from the siteReviewCount property.
        writer.name("velvizoReviewCount")
        CountAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.siteReviewCount)
    }
}
