package unnamed

import kotlin.collections.listOf

public object TotalBookingsAdapter4 : ResponseAdapter<PastBookingsSummary> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("totalBookings")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastBookingsSummary {
    var totalBookings: Int? = null
    // Reads only while the next name is totalBookings. A repeated key overwrites the earlier
    // value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      totalBookings = Adapters.destinationAdapter.read(reader, customScalarAdapters)
    }

    // An absent or null value is reported through missingField.
    if (totalBookings == null) {
      ReaderChecks.missingField(reader, "totalBookings")
    }

    return PastBookingsSummary(totalBookings)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastBookingsSummary) {
    writer.name("totalBookings")
    Adapters.destinationAdapter.write(writer, customScalarAdapters, value.totalBookings)
  }
}
