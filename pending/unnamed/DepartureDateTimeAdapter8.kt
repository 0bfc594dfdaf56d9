package unnamed

object DepartureDateTimeAdapter8 : ResponseAdapter2<DepartureDateTimeWrapper> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DepartureDateTimeWrapper {
    var departureDateTime: DepartureDateTime8? = null

    // The loop stops on the first name other than departureDateTime. If that key repeats, the last
    // value read wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      departureDateTime = Adapters2.list(DepartureInfoAdapter2, nullable = false).read(reader, customScalarAdapters) as DepartureDateTime8
    }

    // An absent field is reported through ReaderErrors.missingField rather than returned as null.
    return DepartureDateTimeWrapper(
        departureDateTime = departureDateTime ?: ReaderErrors.missingField(reader, "departureDateTime")
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DepartureDateTimeWrapper) {
    writer.name("departureDateTime")
    Adapters2.list(DepartureInfoAdapter2, nullable = false).write(writer, customScalarAdapters, value.departureDateTime)
  }

  val RESPONSE_NAMES = listOf("departureDateTime")
}
