package unnamed

object TypenamedObjectAdapter : Adapter<ExploreFragment.Geo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreFragment.Geo {
    var typename: String? = null

    while (true) {
      // Only __typename is read here; any other name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the fragment adapter reads the whole object again from its start.
    reader.rewind()
    val exploreAttributes = ShelvesResultAdapter.fromResponse(reader, customScalarAdapters)
    return ExploreFragment.Geo(typename = typename ?: missingField(reader, "__typename"), exploreAttributes = exploreAttributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreFragment.Geo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields go into the same JSON object after __typename.
    ShelvesResultAdapter.toResponse(writer, customScalarAdapters, value.exploreAttributes)
  }
}
