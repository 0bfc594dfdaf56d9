package unnamed

import kotlin.collections.listOf

/**
 * Reads and writes one JSON object whose __typename sits beside the place fragment fields, with no
 * nested object.
 */
public object NamedNodeAdapter : ResponseAdapter<PrimaryDestination5> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrimaryDestination5,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    // Place fields go into the same object right after __typename, not under a name of their own.
    PlaceAdapter.writePlace(writer, customScalarAdapters, value.destinationAttributes)
  }

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrimaryDestination5 {
    var _typename: String? = null
    while(true) {
      // Only __typename is collected here; the first unmatched name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object.
    reader.rewind()
    // Works only because the reader was rewound, so the place fields are seen from the object's
    // start.
    val destinationAttributes = PlaceAdapter.readPlace(reader, customScalarAdapters)
    return PrimaryDestination5(
      typename = _typename ?: ReaderErrors.missingField(reader, "__typename"),
      destinationAttributes = destinationAttributes
    )
  }
}
