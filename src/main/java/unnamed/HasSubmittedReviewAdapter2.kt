/*
 * Reads and writes ReviewState4 as JSON holding the single boolean hasSubmittedReview, through
 * Apollo's BooleanAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HasSubmittedReviewAdapter2 : Adapter<ReviewState4> {
  private val RESPONSE_NAMES = listOf("hasSubmittedReview")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewState4 {
    var hasSubmittedReview: Boolean? = null
    while (true) {
      // Index 0 is the only field read, and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasSubmittedReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the key never appeared, missingField is called instead of building the object with
    // null.
    return ReviewState4(
      hasSubmittedReview ?: missingField(reader, "hasSubmittedReview"),
    )
  }

  /**
   * Writes only the name and value, so the enclosing object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewState4) {
    writer.name("hasSubmittedReview")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSubmittedReview)
  }
}
