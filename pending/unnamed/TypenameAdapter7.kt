package unnamed

import kotlin.collections.listOf

public object TypenameAdapter : ResponseAdapter<TypedObject> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedObject {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object.
    reader.rewind()
    val photos: CountedPhotos = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)

    return TypedObject(
      __typename = __typename ?: Assertions.missingField(reader, "__typename"),
      photos = photos
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedObject
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fragmentNames = CountedPhotosAdapter.RESPONSE_NAMES
    // The fragment's fields are written into the same object as __typename, not nested under a
    // name.
    CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photos)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
