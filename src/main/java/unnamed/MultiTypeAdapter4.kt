package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Input adapters that MultiTypeAdapter's FilterSortInput writer (kind 6) names through
 * MultiTypeAdapter4.
 */
object MultiTypeAdapter4 {
    /**
     * DateRangeInput (FilterMapper's date filter): from and to, both required, written as ISO local
     * dates by the date adapter the profile reader uses (MultiRoleHandler2 kind 4).
     */
    @JvmField
    val dateRangeAdapter: Adapter<Any> = object : Adapter<Any> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val range = value as DateRangeInput
            val dateAdapter = MultiRoleHandler2(4, 0.toByte())
            writer.name("from")
            dateAdapter.toJson(writer, customScalarAdapters, range.from)
            writer.name("to")
            dateAdapter.toJson(writer, customScalarAdapters, range.to)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
            throw IllegalStateException("Input type used in output position")
    }

    /**
     * ReportProductReviewInput (ReviewReportMutation's input): reviewRef, source and reason by raw
     * value, furtherInformation only when present, as Platform's review report writer (kind 12) does.
     */
    @JvmField
    val reportProductReviewInputAdapter: Adapter<Any> = object : Adapter<Any> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val review = value as ReviewReportInput
            writer.name("reviewRef").value(review.reviewRef)
            writer.name("source").value(review.source.rawValue)
            writer.name("reason").value(review.reason.rawValue)
            val furtherInformation = review.furtherInformation
            if (furtherInformation is com.apollographql.apollo.api.Optional.Present<String?>) {
                writer.name("furtherInformation")
                val text = furtherInformation.value
                if (text == null) writer.nullValue() else writer.value(text)
            }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
            throw IllegalStateException("Input type used in output position")
    }

    /**
     * WorkManager's log tag for the given name (WorkerDefaults, ConstraintTrackerTag), from the library's Logger.
     */
    @JvmStatic
    fun makeWorkTag(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
