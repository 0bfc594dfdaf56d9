package unnamed

object NamedRefAdapter : ResponseAdapter<NamedRefImpl> {
  /**
   * The position of each name is the index that selectName returns, so reordering this list breaks
   * the when below.
   */
  val RESPONSE_NAMES = listOf("canonicalName", "id", "name")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedRefImpl {
    var canonicalName: String? = null
    var id: String? = null
    var name: String? = null

    while (true) {
      // Any index other than 0..2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canonicalName = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        // Once the key is seen, id is never null. missingField for id therefore fires only when
        // the key is absent.
        1 -> id = reader.nextString() ?: ""
        2 -> name = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, and a missing one is reported through missingField.
    return NamedRefImpl(
      canonicalName = canonicalName ?: missingField(reader, "canonicalName"),
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedRefImpl) {
    writer.name("canonicalName")
    CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.canonicalName)
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.name)
  }
}
