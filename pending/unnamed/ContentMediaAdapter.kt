package unnamed

/**
 * Reads and writes a Photo3, whose four fields may all be null.
 */
public object ContentMediaAdapter : ResponseAdapter<Photo3> {
  public val RESPONSE_NAMES: List<String> = listOf("mediaSource", "caption", "sizes", "mediaIdentifier")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo3 {
    var _mediaSource: MediaSource? = null
    var _caption: Caption? = null
    var _sizes: List<Size>? = null
    var _mediaIdentifier: MediaIdentifier? = null

    // Fields may arrive in any order; selectName gives the field's index in RESPONSE_NAMES, and
    // any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _mediaSource = nullable(GraphqlAdapters.ADAPTER_8).fromResponse(reader, customScalarAdapters)
        1 -> _caption = nullable(list(TextAdapter11, false)).fromResponse(reader, customScalarAdapters)
        2 -> _sizes = nullable(delegate(list(TypenameAdapter40, true))).fromResponse(reader, customScalarAdapters)
        3 -> _mediaIdentifier = nullable(list(PriceAdapter3, true)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the response stays null instead of failing.
    return Photo3(
      _mediaSource,
      _caption,
      _sizes,
      _mediaIdentifier
    )
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Photo3,
  ) {
    // Writes every name, even with a null value; each field uses the same adapter as fromResponse
    // so values round-trip.
    writer.name("mediaSource")
    nullable(GraphqlAdapters.ADAPTER_8).toResponse(writer, customScalarAdapters, value.mediaSource)
    writer.name("caption")
    nullable(list(TextAdapter11, false)).toResponse(writer, customScalarAdapters, value.caption)
    writer.name("sizes")
    nullable(delegate(list(TypenameAdapter40, true))).toResponse(writer, customScalarAdapters,
        value.sizes)
    writer.name("mediaIdentifier")
    nullable(list(PriceAdapter3, true)).toResponse(writer, customScalarAdapters,
        value.mediaIdentifier)
  }
}
