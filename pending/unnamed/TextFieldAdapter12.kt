package unnamed

internal object TextFieldAdapter12 : ResponseAdapter<OptionTitle> {
  private val TEXT_KEYS = listOf("text")

  override fun write(writer: qda, customScalarAdapters: el5, value: OptionTitle) {
    writer.p("text")
    CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
  }

  override fun read(reader: pca, customScalarAdapters: el5) : OptionTitle {
    var text: String? = null

    // Reading stops at the first index other than 0. An absent "text" stays null.
    loop@ while (true) {
      when (reader.A(TEXT_KEYS)) {
        0 -> text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return OptionTitle(
        text = text
    )
  }
}
