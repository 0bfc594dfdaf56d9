package unnamed

public object PickupLogisticsAdapter : ResponseAdapter<OfferLogistics.PickupLogistics> {
  val RESPONSE_NAMES = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OfferLogistics.PickupLogistics {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so LogisticsPointsAdapter parses this same object from its start, including
    // __typename that the loop already consumed.
    reader.rewind()
    val productMeetingPointInfoAttributes = LogisticsPointsAdapter.fromJson(reader,
        customScalarAdapters)
    return OfferLogistics.PickupLogistics(
      __typename = __typename ?: reader.missingField("__typename"),
      productMeetingPointInfoAttributes = productMeetingPointInfoAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferLogistics.PickupLogistics,
  ) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The meeting-point fragment's fields are written flat into this object after __typename, with
    // no enclosing field name.
    LogisticsPointsAdapter.toJson(writer, customScalarAdapters,
        value.productMeetingPointInfoAttributes)
  }
}
