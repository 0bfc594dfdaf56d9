/*
 * Reads and writes ProductTitle as JSON with one nullable text field. No field is required, so an
 * object without text still parses.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextFieldAdapter : Adapter<ProductTitle> {
  @JvmField
  val TEXT_FIELD_NAMES = listOf("text")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTitle) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTitle {
    var text: String? = null
    while (true) {
      when (reader.selectName(TEXT_FIELD_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return ProductTitle(text = text)
      }
    }
  }
}
