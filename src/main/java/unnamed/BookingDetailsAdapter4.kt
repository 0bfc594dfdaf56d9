/*
 * Converts Summary2 to and from GraphQL JSON with Apollo's reader and writer. fromJson reads the
 * fields named in keyNames in any order, filling locals, and returns on the first index outside
 * 0..3. departureDate is parsed as an ISO local date, and product goes through
 * ProductSummaryAdapter2 as a nullable object. toJson writes the four fields in keyNames order and
 * formats the date the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import unnamed.MiscUtils5 as AdapterErrors

object BookingDetailsAdapter4 : Adapter<Summary2> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary2 {
      var _bookerFirstName: String? = null
      var _departureDate: LocalDate? = null
      var _calendarDaysUntilDeparture: Int? = null
      var _product: Product8? = null

      while(true) {
         // The index refers to keyNames; any other index ends reading and builds the result.
         when (reader.selectName(keyNames)) {
            0 -> {
               _bookerFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
               // ISO_LOCAL_DATE accepts only the year-month-day form with no time or offset.
               val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
               try {
                  // A JSON null throws here and is wrapped below, so a null departureDate fails as
                  // a parse error rather than through missingField.
                  val dateString: String = reader.nextString() ?: throw NullPointerException("Value is null")
                  _departureDate = LocalDate.parse(dateString, formatter)
               } catch (e: Exception) {
                  // Any failure while reading or parsing the date goes to
                  // AdapterErrors.wrapException, with e passed both first and last.
                  throw AdapterErrors.wrapException(
                     e,
                     "LocalDateAdapter",
                     "Could not parse date value.",
                     e
                  )
               }
            }
            2 -> {
               _calendarDaysUntilDeparture = IntAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
               _product = ProductSummaryAdapter2.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
            }
            else -> {
               // missingField throws, so the three required fields must all be present; product is
               // not checked and may stay null.
               if (_bookerFirstName == null) {
                  missingField(reader, "bookerFirstName")
               }

               if (_departureDate == null) {
                  missingField(reader, "departureDate")
               }

               if (_calendarDaysUntilDeparture == null) {
                  missingField(reader, "calendarDaysUntilDeparture")
               }

               return Summary2(_bookerFirstName, _departureDate, _calendarDaysUntilDeparture, _product)
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary2) {
      writer.name("bookerFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookerFirstName)
      writer.name("departureDate")
      val formattedDate: String = DateTimeFormatter.ISO_LOCAL_DATE.format(value.departureDate)
      writer.value(formattedDate)
      writer.name("calendarDaysUntilDeparture")
      IntAdapter.toJson(writer, customScalarAdapters, value.calendarDaysUntilDeparture)
      writer.name("product")
      ProductSummaryAdapter2.obj(false).nullable()
         .toJson(writer, customScalarAdapters, value.product)
   }

   /**
    * The order of this list fixes the indices matched in fromJson.
    */
   val keyNames: List<String> = listOf(
      "bookerFirstName", "departureDate", "calendarDaysUntilDeparture", "product"
   )
}
