package unnamed

object MediaAdapter : ResponseAdapter<PhotoAttributes> {
  val RESPONSE_NAMES: List<String> = listOf("mediaSource", "sizes", "mediaIdentifier")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoAttributes {
    var mediaSource: MediaSource? = null
    var sizes: List<Size>? = null
    var mediaIdentifier: MediaIdentifier? = null

    // Fields may arrive in any order; a repeated name overwrites the earlier value, and any other
    // index ends the loop, leaving unseen fields null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mediaSource = Adapters.nullable(MediaSourceAdapter.ADAPTER).fromJson(reader, customScalarAdapters)
        1 -> sizes = Adapters.nullable(Adapters.list(Adapters.obj(SizeAdapter, true)))
          .fromJson(reader, customScalarAdapters)

        2 -> mediaIdentifier =
          Adapters.nullable(Adapters.obj(MediaIdentifierAdapter, true)).fromJson(
            reader,
            customScalarAdapters
          )

        else -> break@loop
      }
    }
    
    return PhotoAttributes(
      mediaSource = mediaSource,
      sizes = sizes,
      mediaIdentifier = mediaIdentifier
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoAttributes
  ) {
    // All three names are always written, null values included, so the output shape does not
    // depend on which fields are set.
    writer.name("mediaSource")
    Adapters.nullable(MediaSourceAdapter.ADAPTER)
      .toJson(writer, customScalarAdapters, value.mediaSource)
    writer.name("sizes")
    Adapters.nullable(Adapters.list(Adapters.obj(SizeAdapter, true)))
      .toJson(writer, customScalarAdapters, value.sizes)
    writer.name("mediaIdentifier")
    Adapters.nullable(Adapters.obj(MediaIdentifierAdapter, true)).toJson(
      writer,
      customScalarAdapters,
      value.mediaIdentifier
    )
  }
}
