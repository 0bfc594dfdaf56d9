/*
 * Apollo adapter that writes and reads ReviewState3 as a single hasSubmittedReview boolean field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HasSubmittedReviewAdapter : Adapter<ReviewState3> {

  val responseFieldNames = listOf(
    "hasSubmittedReview",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewState3) {
    // Only the field name and value are written here, with no begin or end object call, so the
    // caller must already have opened the enclosing object.
    writer.name("hasSubmittedReview")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSubmittedReview)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewState3 {
    var hasSubmittedReview_: Boolean? = null

    while (true) {
      // selectName returns the field's position in responseFieldNames, which is 0 for
      // hasSubmittedReview. Any other result stops reading.
      when (reader.selectName(responseFieldNames)) {
        0 -> hasSubmittedReview_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, missingField throws, so an absent value never silently becomes
    // false.
    return ReviewState3(
      hasSubmittedReview_ ?: missingField(reader, "hasSubmittedReview")
    )
  }

}
