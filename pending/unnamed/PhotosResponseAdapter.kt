package unnamed

/**
 * Read and write code for a photo set: an optional count and a nullable list of nullable photos.
 */
public object PhotosResponseAdapter : ValueCodec<PhotoSetFragment> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf(
    "count",
    "photos",
  )

  @JvmStatic
  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PhotoSetFragment {
    var count: Int? = null
    var photos: List<PhotoSetFragment.Photo?>? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_FIELDS, so reordering that list changes which
      // field each branch reads. Any other result ends the loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> count = intAdapter.read(reader, customScalarAdapters)
        1 -> photos = nullable(asObjectAdapter(withNullability(PhotoAdapter, true)))
            .read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Absent keys leave fields null. Neither field is required.
    return PhotoSetFragment(
      count = count,
      photos = photos,
    )
  }

  @JvmStatic
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoSetFragment,
  ) {
    writer.name("count")
    intAdapter.write(writer, customScalarAdapters, value.count)
    writer.name("photos")
    nullable(asObjectAdapter(withNullability(PhotoAdapter, true))).write(writer,
        customScalarAdapters, value.photos)
  }
}
