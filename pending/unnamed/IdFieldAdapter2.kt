package unnamed

object IdFieldAdapter: ResponseAdapter<PrimaryTag> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryTag {
    var id: String? = null
    // Reads until selectName returns anything other than 0.
    while (true) {
      when (reader.selectName(__idFieldNames)) {
        // A null id becomes "", so missingField fires only when "id" is absent.
        0 -> id = StringAdapter.read(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        else -> break
      }
    }
    return PrimaryTag(
      id = id ?: FieldAssertions.missingField(reader, "id")
    )
  }

  val __idFieldNames = listOf("id")

  override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PrimaryTag) {
    writer.name("id")
    writer.value(value.id)
  }
}
