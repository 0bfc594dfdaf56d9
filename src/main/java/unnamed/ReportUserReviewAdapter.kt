/*
 * An Apollo JSON adapter that reads and writes a CheckResultDto as an object with a single
 * nullable reportUserReview boolean.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReportUserReviewAdapter : Adapter<CheckResultDto> {

  val REPORT_USER_REVIEW_FIELDS = listOf(
    "reportUserReview"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckResultDto) {
    writer.name("reportUserReview")
    // A null success is written as JSON null.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckResultDto {
    var success: Boolean? = null

    while (true) {
      // Index 0 means reportUserReview. Any other result ends the loop, so reading stops there.
      when (reader.selectName(REPORT_USER_REVIEW_FIELDS)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared, success stays null.
    return CheckResultDto(success = success)
  }
}
