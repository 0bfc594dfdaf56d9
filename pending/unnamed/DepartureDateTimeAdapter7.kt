package unnamed

import kotlin.collections.listOf

object DepartureDateTimeAdapter7 : ResponseAdapter2<TravelInformation> {

  val FIELD_NAMES = listOf("departureDateTime")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TravelInformation {
    var departureDateTime: DepartureDetails? = null
    while (true) {
      // selectName gives the index into FIELD_NAMES, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated key overwrites the earlier value.
        0 -> departureDateTime = CommonAdapters.list(DepartureDetailsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field goes to missingField instead of producing a null value.
    return TravelInformation(
      departureDateTime = departureDateTime ?: ReaderErrors.missingField(reader, "departureDateTime")
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravelInformation) {
    writer.name("departureDateTime")
    CommonAdapters.list(DepartureDetailsAdapter, false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }
}
