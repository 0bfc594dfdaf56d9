package unnamed

object AmendBookingOptionsAdapter : ResponseAdapter2<AmendBookingOptionsData> {
  val FIELD_NAMES: List<String> = listOf("amendBookingOptionsForDate")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      AmendBookingOptionsData {
    var amendBookingOptionsForDate: AmendBookingOptionsForDate? = null
    while (true) {
      // selectName gives the index of the next field in FIELD_NAMES; any other result ends the
      // loop, so only amendBookingOptionsForDate is ever stored.
      when (reader.selectName(FIELD_NAMES)) {
        // Stays null when the field is absent or holds JSON null, and neither case is treated as
        // an error.
        0 -> amendBookingOptionsForDate = nullable(obj(OptionsAdapter, false)).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AmendBookingOptionsData(
        amendBookingOptionsForDate = amendBookingOptionsForDate
    )
  }

  override fun write(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    value: AmendBookingOptionsData,
  ) {
    writer.name("amendBookingOptionsForDate")
    nullable(obj(OptionsAdapter, false)).write(writer, customScalarAdapters,
        value.amendBookingOptionsForDate)
  }
}
