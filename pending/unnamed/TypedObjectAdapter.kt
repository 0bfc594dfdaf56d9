package unnamed

/**
 * Reads __typename first, then rewinds so the attributes adapter parses the same object from its
 * start.
 */
object TypedObjectAdapter : ResponseAdapter2 {
  val typenameOnly = listOf("__typename")

  override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): OnProductMultiDayTourItinerary3 {
    var typename: String? = null

    while (true) {
      // Any name other than __typename stops the scan.
      when (reader.selectName(typenameOnly)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, the attributes adapter would miss fields already passed over.
    reader.rewind()
    val fields = ItineraryAttributesAdapter.fromJson(reader, customScalarAdapters)
    return OnProductMultiDayTourItinerary3(
      typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
      productMultiDayTourItineraryAttributes = fields
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnProductMultiDayTourItinerary3) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Attribute fields are written into the same object right after __typename.
    ItineraryAttributesAdapter.toJson(writer, customScalarAdapters, value.productMultiDayTourItineraryAttributes)
  }
}
