/*
 * Parses a PriceCalendarAttributes object. The companion's fromJson reads date through
 * LocalDateAdapter and an optional price through PriceTypenameAdapter, then requires date.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

abstract class DatePriceAdapter : Adapter<PriceCalendarAttributes> {
  companion object {
    val FIELD_NAMES: List<String> = listOf(
        "date",
        "price",
      )

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceCalendarAttributes {
      var date: LocalDate? = null
      var price: Price2? = null
      while (true) {
        // Each known name's index picks a field; any other result ends the loop.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> date = LocalDateAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = PriceTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing date goes to missingField; price has no such check and may stay null.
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
