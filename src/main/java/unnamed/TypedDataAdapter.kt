/*
 * Converts UserPhotoReportReasonsMetum to and from JSON. __typename is read or written directly,
 * and the same JSON object is handed to ReportReasonAdapter2 for the report reason attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedDataAdapter : Adapter<UserPhotoReportReasonsMetum> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPhotoReportReasonsMetum {
    var typename: String? = null

    // selectName gives 0 for __typename; any other result ends the loop.
    while (true) when (reader.selectName(RESPONSE_FIELDS)) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
    }

    // Rewinding returns the reader to the object's start, so ReportReasonAdapter2 reads the same
    // fields again.
    reader.rewind()
    val reportAttributes = ReportReasonAdapter2.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw instead of returning an object.
    return UserPhotoReportReasonsMetum(
      __typename = typename ?: missingField(reader, "__typename"),
      reportUserContentReasonMetaAttributes = reportAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPhotoReportReasonsMetum,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ReportReasonAdapter2.toJson(writer, customScalarAdapters,
        value.reportUserContentReasonMetaAttributes)
  }
}
