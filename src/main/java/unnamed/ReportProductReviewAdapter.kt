/*
 * Reads and writes ReportProductReviewData, whose single field reportProductReview passes through
 * SuccessOrErrorAdapter as a nested JSON object in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ReportProductReviewAdapter : Adapter<ReportProductReviewData> {


    val RESPONSE_NAMES = listOf("reportProductReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportProductReviewData {
        var reportProductReview: ReportProductReview? = null

        // Keeps reading while selectName returns 0 for reportProductReview and stops at the first
        // other index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The shared adapter's result is cast, so any type other than ReportProductReview
                // throws ClassCastException here.
                0 -> reportProductReview = SuccessOrErrorAdapter.instance.obj(false).fromJson(reader, customScalarAdapters) as ReportProductReview
                else -> break
            }
        }

        // If the field never appeared, missingField fails the read instead of building data with a
        // null field.
        return ReportProductReviewData(
            reportProductReview ?: missingField(reader, "reportProductReview")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportProductReviewData) {
        writer.name("reportProductReview")
        SuccessOrErrorAdapter.instance.obj(false).toJson(writer, customScalarAdapters, value.reportProductReview)
    }
}
