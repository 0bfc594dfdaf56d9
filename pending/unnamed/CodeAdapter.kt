package unnamed

object CodeAdapter : ResponseAdapter<Supplier> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Supplier {
    var code: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null string becomes empty, so missingField is reached only when "code" is absent.
        0 -> code = reader.nextString() ?: ""
        else -> break
      }
    }
    return Supplier(
        code = code ?: missingField(reader, "code")
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Supplier) {
    writer.name("code")
    writer.value(value.code)
  }

  val RESPONSE_NAMES = listOf("code")
}
