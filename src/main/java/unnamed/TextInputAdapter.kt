/*
 * Apollo adapter that converts between FaqAnswer and a JSON object with one nullable text field.
 * fromJson loops over the reader's names: a match at index 0 reads text, and any other result ends
 * the loop. If the key is absent, text stays null. toJson always writes the key, even when its
 * value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextInputAdapter: Adapter<FaqAnswer> {
  val RESPONSE_NAMES = listOf(
    "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqAnswer {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FaqAnswer(text = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaqAnswer) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
