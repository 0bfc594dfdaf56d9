package unnamed

object TypenameAdapter14 : Adapter<DestinationImage> {
  private val TYPENAME_KEYS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
      DestinationImage {
    var __typename: String? = null
    // Only "__typename" is read here; the loop stops at the first other key.
    loop@ while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> __typename = Adapters2.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.endObject()
    // The image fields are read from the same reader once __typename is done.
    val destinationImageAttributes =
        ImageAdapter3.fromReader(reader, customScalarAdapters)
    return DestinationImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      destinationImageAttributes = destinationImageAttributes,
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: DestinationImage,
  ) {
    writer.name("__typename")
    Adapters2.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Image fields are written into the same object after __typename, not nested under a key.
    ImageAdapter3.writeTo(writer, customScalarAdapters, value.destinationImageAttributes)
  }
}
