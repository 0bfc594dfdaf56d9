/*
 * Converts a FAQ question's single nullable text field to and from JSON. No beginObject or
 * endObject is called here, so the caller must open and close the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a FAQ question's { text } object.
 */
object FaqQuestionAdapter : Adapter<FaqQuestion> {
  val RESPONSE_NAMES = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqQuestion {
    var text: String? = null
    // A missing text leaves null instead of failing, and a repeated one keeps its last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return FaqQuestion(text = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaqQuestion) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
