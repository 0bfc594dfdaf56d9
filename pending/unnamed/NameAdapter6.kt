package unnamed

public object NameAdapter6 : ResponseAdapter2<BookedProduct> {
  public val RESPONSE_NAMES : List<String> = listOf("name")

  public override fun read(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) :
      BookedProduct {
    var name : String? = null

    // Reading stops at the first index other than 0.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> name = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing name is reported through missingField instead of producing a null.
    return BookedProduct(name ?: ReaderErrors.missingField(reader, "name"))
  }

  public override fun toJson(
    writer : JsonWriter,
    customScalarAdapters : CustomScalarAdapters,
    `value` : BookedProduct,
  ) {
    writer.name("name")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
