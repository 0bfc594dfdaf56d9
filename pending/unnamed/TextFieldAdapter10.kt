package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters

object TextFieldAdapter : ValueCodec<TextFieldData> {
  val RESPONSE_NAMES = listOf(
      "text",
  )

  override fun read(reader: ValueReader, customScalarAdapters: CustomScalarAdapters): TextFieldData {
    var text : String? = null
    // Reads fields until selectName returns a non-zero index; if "text" never appears, text stays
    // null instead of failing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = GraphQlAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TextFieldData(
      text = text
    )
  }

  override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: TextFieldData) {
    writer.name("text")
    GraphQlAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
