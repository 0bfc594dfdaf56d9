package unnamed

object IdAdapter10 : ResponseAdapter2<Id> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Id,
  ): Unit {
    writer.name("id")
    writer.value(value.userId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Id {
    var id: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A null string becomes "", so missingField fires only when "id" is absent.
        0 -> id = reader.nextString() ?: ""
        else -> break
      }
    }

    return Id(
      userId = id ?: ReaderErrors.missingField(reader, "id"),
    )
  }
}
