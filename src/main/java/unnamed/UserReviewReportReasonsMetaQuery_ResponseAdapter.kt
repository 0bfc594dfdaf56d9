/*
 * Holds the response adapter for the query's data. Data reads the one required field as a list
 * whose elements TypedDataAdapter reads as buffered objects, and it writes the list back the same
 * way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [UserReviewReportReasonsMetaQuery].
 */
object UserReviewReportReasonsMetaQuery_ResponseAdapter {
    /**
     * Reads and writes the query's data: userReviewReportReasonsMeta, a required list whose items
     * TypedDataAdapter reads (__typename and the ReportUserContentReasonMetaAttributes fragment).
     */
    object Data : Adapter<UserReviewReportReasonsMetaQuery.Data> {
        val RESPONSE_NAMES = listOf("userReviewReportReasonsMeta")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReviewReportReasonsMetaQuery.Data {
            var userReviewReportReasonsMeta: List<UserPhotoReportReasonsMetum>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array element by element, so an empty array gives an
                    // empty list and still counts as present.
                    0 -> userReviewReportReasonsMeta = TypedDataAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when userReviewReportReasonsMeta never appeared in the object.
            return UserReviewReportReasonsMetaQuery.Data(
                userReviewReportReasonsMeta = userReviewReportReasonsMeta ?: missingField(reader, "userReviewReportReasonsMeta"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserReviewReportReasonsMetaQuery.Data) {
            writer.name("userReviewReportReasonsMeta")
            // Writes the list as a JSON array, with each element written through the same buffered
            // TypedDataAdapter.
            TypedDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.userReviewReportReasonsMeta)
        }
    }
}
