package unnamed

internal object TypenameObjectAdapter18 : ResponseAdapter2<DefaultPhoto5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      DefaultPhoto5 {
    var typename: String? = null
    // Only __typename is read here; any other name ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets MediaAdapter read the same object from the start, including fields this loop
    // skipped.
    reader.rewind()
    val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters,)
    // Checked only after the fragment is parsed, so a fragment error surfaces first.
    if (typename == null) ParseAssertions.missingField(reader, "__typename")
    return DefaultPhoto5(
      typename = typename,
      photoAttributes = photoAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: DefaultPhoto5
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
