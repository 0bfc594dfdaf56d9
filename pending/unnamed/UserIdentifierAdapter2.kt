package unnamed

object UserIdentifierAdapter2 : ValueCodec<Reviewer3> {
  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Reviewer3 {
    var userIdentifierValue: String? = null
    var username: String? = null

    while (true) {
      // Reads fields until selectName returns an index outside RESPONSE_NAMES; fields never seen
      // stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userIdentifierValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> username = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    return Reviewer3(
      userIdentifierValue = userIdentifierValue,
      username = username,
    )
  }

  override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: Reviewer3) {
    writer.name("userIdentifierValue")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.userIdentifierValue)
    writer.name("username")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.username)
  }

  /**
   * Order matters: read maps index 0 to userIdentifierValue and 1 to username.
   */
  val RESPONSE_NAMES = listOf("userIdentifierValue", "username")
}
