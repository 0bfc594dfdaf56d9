package unnamed

object ReadableFormatAdapter4 : ResponseAdapter2<ReadableFormatInput> {
  val RESPONSE_NAMES = listOf("readableFormat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ReadableFormatInput {
    var readableFormat: String? = null
    // Reading stops at the first result other than 0. A missing field leaves readableFormat null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> readableFormat = Adapters2.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ReadableFormatInput(
        readableFormat = readableFormat
    )
  }

  /**
   * The name is written even when the value is null.
   */
  override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: ReadableFormatInput) {
    writer.name("readableFormat")
    Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
  }
}
