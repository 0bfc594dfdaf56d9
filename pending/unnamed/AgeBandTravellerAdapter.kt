package unnamed

/**
 * Reads and writes AgeBandTraveller with the fields ageBand, travelerCount and price. All three
 * are required when reading.
 */
object AgeBandTravellerAdapter : ResponseAdapter2<AgeBandTraveller> {
  val RESPONSE_NAMES: List<String> = listOf("ageBand", "travelerCount", "price")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: AgeBandTraveller,
  ): Unit {
    writer.name("ageBand")
    writer.value(value.ageBand.rawValue)
    writer.name("travelerCount")
    // "price" is handed to this helper, and no separate name call precedes the price value written
    // below.
    MiscUtils.writeIntAndName(value.travelerCount, CommonAdapters.IntAdapter, writer, customScalarAdapters, "price")
    CommonAdapters.obj(PriceAdapter, true).toJson(writer, customScalarAdapters, value.price)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AgeBandTraveller {
    var ageBand: AgeBand? = null
    var travelerCount: Int? = null
    var price: Price? = null

    while(true) {
      // Indices follow the order of RESPONSE_NAMES; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // An unrecognised raw value becomes AgeBand.UNKNOWN__ instead of failing.
          val rawValue = reader.nextString()!!
          ageBand = AgeBand.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand.UNKNOWN__
        }
        1 -> travelerCount = CommonAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> price = CommonAdapters.obj(PriceAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AgeBandTraveller(
      ageBand = ageBand ?: ReaderErrors.missingField(reader, "ageBand"),
      travelerCount = travelerCount ?: ReaderErrors.missingField(reader, "travelerCount"),
      price = price ?: ReaderErrors.missingField(reader, "price"),
    )
  }
}
