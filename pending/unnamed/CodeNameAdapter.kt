package unnamed

object CodeNameAdapter : ResponseAdapter2<Supplier2> {
  private val RESPONSE_NAMES: List<String> = listOf("code", "name")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Supplier2,
  ) {
    writer.name("code")
    stringAdapter.write(writer, customScalarAdapters, value.code)
    writer.name("name")
    stringAdapter.write(writer, customScalarAdapters, value.name)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Supplier2 {
    var code: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null code becomes an empty string, so only an absent code key reaches missingField.
        0 -> code = reader.nextString() ?: ""
        1 -> name = stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent code or name key is reported through missingField.
    return Supplier2(
      code = code ?: missingField(reader, "code"),
      name = name ?: missingField(reader, "name"),
    )
  }
}
