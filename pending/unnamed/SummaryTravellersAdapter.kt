package unnamed

object SummaryTravellersAdapter : ResponseAdapter2<TravellerInfo2> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("summary", "travellers")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
      TravellerInfo2 {
    var summary: AgeBandCountsData? = null
    var travellers: List<TravellerData>? = null
    while (true) {
      // Any name outside RESPONSE_NAMES ends the read loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> summary =
            Adapters2.list(AgeBandCountsAdapter2, false).fromJson(reader,
                customScalarAdapters)

        1 -> travellers = Adapters2.delegate(Adapters2.list(TravellerAdapter2,
            true)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Both fields are required, and missingField is called for whichever one never appeared.
    if (summary == null) FieldAssertions.missingField(reader, "summary")
    if (travellers == null) FieldAssertions.missingField(reader, "travellers")
    return TravellerInfo2(
      summary,
      travellers
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: TravellerInfo2,
  ) {
    // Writes the fields in the same order and with the same adapters that fromJson reads them
    // with.
    writer.name("summary")
    Adapters2.list(AgeBandCountsAdapter2, false).toJson(writer, customScalarAdapters,
        value.summary)
    writer.name("travellers")
    Adapters2.delegate(Adapters2.list(TravellerAdapter2, true)).toJson(writer,
        customScalarAdapters, value.travellers)
  }
}
