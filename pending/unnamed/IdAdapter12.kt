package unnamed

object IdAdapter12 : ResponseAdapter2<IdValue> {
  @JvmField
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): IdValue {
    var id: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null is read as an empty string, so missingField below fires only when the "id"
        // name never appears.
        0 -> id = ReaderChecks.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        else -> break
      }
    }

    return IdValue(
    id = id ?: ReaderErrors.missingField(reader, "id"),
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: IdValue) {
    writer.name("id")
    writer.value(value.id)
  }
}
