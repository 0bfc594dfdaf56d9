package unnamed

public object IdResponseAdapter : ResponseAdapter2<IdPayload> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf(
    "id",
  )

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: IdPayload,
  ) {
    writer.name("id")
    writer.stringValue(value.id)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): IdPayload {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // A null id is stored as "", so id stays null only when the key never appears.
        0 -> id = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        else -> break
      }
    }

    // If the key never appeared, missingField handles it rather than building a payload.
    return IdPayload(id = id ?: FieldAssertions.missingField(reader, "id"))
  }
}
