package unnamed

internal object TypenameDataAdapter : ResponseAdapter2<Photo6> {
  val typenameList = listOf("__typename")

  override fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: Photo6,
  ) {
    writer.name(typenameList[0])
    stringAdapter.writeTo(writer, customScalarAdapters, value.__typename)
    MediaAdapter.RESPONSE_NAMES
    MediaAdapter.toJson(writer, customScalarAdapters, value.media)
  }

  override fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Photo6 {
    var typename: String? = null
    // Reads only __typename and stops at the first other field.
    do {
      when (reader.selectName(typenameList)) {
        0 -> typename = stringAdapter.readFrom(reader, customScalarAdapters)
        else -> break
      }
    } while (true)
    // Rewinding lets MediaAdapter read the object from its start, including fields passed while
    // looking for __typename.
    reader.rewind()
    val customData = MediaAdapter.fromJson(reader, customScalarAdapters)
    return Photo6(
      __typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
      media = customData,
    )
  }
}
