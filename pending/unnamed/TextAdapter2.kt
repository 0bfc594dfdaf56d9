package unnamed

import kotlin.collections.listOf

public object TextAdapter : ResponseAdapter<Text> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
    var text: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // text may be absent or null, and either way gives null with no missing-field error.
        0 -> text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Text(
      text = text
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Text
  ) {
    // The name is written even when text is null.
    writer.name("text")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  public val RESPONSE_NAMES: List<String> = listOf("text")
}
