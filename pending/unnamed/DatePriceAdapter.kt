package unnamed

import java.time.LocalDate

abstract class DatePriceAdapter : ResponseAdapter2<PriceCalendarAttributes> {
  companion object {
    val FIELD_NAMES: List<String> = listOf(
        "date",
        "price",
      )

    /**
     * Only date is required; price stays null when it is absent or JSON null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
        PriceCalendarAttributes {
      var date: LocalDate? = null
      var price: Price2? = null
      // Stops at the first name outside FIELD_NAMES; date is checked afterwards.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> date = LocalDateAdapter.read(reader, customScalarAdapters)
          1 -> price = nullable(obj(Price2Adapter, true)).read(reader, customScalarAdapters)
          else -> break
        }
      }
      if (date == null) {
        missingField(reader, "date")
      }
      return PriceCalendarAttributes(
          date = date,
          price = price,
      )
    }
  }
}
