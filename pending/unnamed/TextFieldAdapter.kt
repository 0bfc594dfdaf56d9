package unnamed

object TextFieldAdapter : ResponseAdapter2<ProductTitle> {
  @JvmField
  val TEXT_FIELD_NAMES = listOf("text")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductTitle) {
    // The "text" name is always written, even when the value is null.
    writer.writeName("text")
    CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
  }

  /**
   * Fields are read until selectName reports no match. An absent or null "text" gives a
   * ProductTitle with null text.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductTitle {
    var text: String? = null
    while (true) {
      when (reader.selectName(TEXT_FIELD_NAMES)) {
        0 -> text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
        else -> return ProductTitle(text = text)
      }
    }
  }
}
