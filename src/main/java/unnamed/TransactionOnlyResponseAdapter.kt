/*
 * Converts UserReviewReportReasonsMetum to and from JSON. fromJson reads only the typename, then
 * rewinds the reader so ReportReasonAdapter2 can read the same object from its start for the
 * report-reason attributes. toJson writes the typename, then lets ReportReasonAdapter2 write its
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TransactionOnlyResponseAdapter : Adapter<UserReviewReportReasonsMetum> {

  private val RESPONSE_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReviewReportReasonsMetum {
    var typeName: String? = null

    // Reading stops once selectName returns anything but 0.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, ReportReasonAdapter2 would start after the fields already read.
    reader.rewind()

    val reportReasonAdapter2 = ReportReasonAdapter2.fromJson(reader, customScalarAdapters)
    return UserReviewReportReasonsMetum(

      __typename = typeName ?: missingField(reader, "__typename"),

      reportUserContentReasonMetaAttributes = reportReasonAdapter2
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserReviewReportReasonsMetum) {
    writer.name(name = "__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ReportReasonAdapter2.toJson(writer, customScalarAdapters, value.reportUserContentReasonMetaAttributes)
  }
}
