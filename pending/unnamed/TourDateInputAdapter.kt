package unnamed

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Reads and writes the three fields named in RESPONSE_NAMES, in that order.
 */
public object TourDateInputAdapter : mc<RecentInitiatedBooking> {
  public val RESPONSE_NAMES: List<String> = listOf("factDateTime", "tourDate", "destination")

  override fun r(reader: pca, customScalarAdapters: el5): RecentInitiatedBooking {
    var factDateTime: OffsetDateTime? = null
    var tourDate: LocalDate? = null
    var destination: Destination8? = null

    while (true) {
      // The returned index picks the field; any other result ends the object, and fields never
      // seen stay null.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> factDateTime = ScalarReaders.fromJson(reader, customScalarAdapters) as OffsetDateTime?
        1 -> tourDate = wc.b(LocalDateAdapter(4, 0.toByte())).fromJson(reader, customScalarAdapters) as LocalDate?
        2 -> destination = wc.b(wc.c(DestinationNodeAdapter, false)).fromJson(reader, customScalarAdapters) as Destination8?
        else -> break
      }
    }

    return RecentInitiatedBooking(factDateTime, tourDate, destination)
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: RecentInitiatedBooking) {
    // Each field name is written even when its value is null.
    writer.p("factDateTime")
    wc.b(OffsetDateTimeAdapter(17)).toJson(writer, customScalarAdapters, value.factDateTime)
    writer.p("tourDate")
    wc.b(LocalDateAdapter(4, 0.toByte())).toJson(writer, customScalarAdapters, value.tourDate)
    writer.p("destination")
    wc.b(wc.c(DestinationNodeAdapter, false)).toJson(writer, customScalarAdapters, value.destination)
  }
}
