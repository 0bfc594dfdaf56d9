/*
 * Reads and writes NimbusTextMessageAttributes as a JSON object holding one nullable "text" field,
 * passing the string itself to Apollo's NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NimbusTextMessageAdapter2 : Adapter<NimbusTextMessageAttributes> {
  val responseNames = listOf("text")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NimbusTextMessageAttributes) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NimbusTextMessageAttributes {
    var text: String? = null
    // The loop continues only while selectName matches "text" (index 0); any other result ends it,
    // and text stays null if the field never comes.
    while (reader.selectName(responseNames) == 0) {
      text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }

    return NimbusTextMessageAttributes(text)
  }
}
