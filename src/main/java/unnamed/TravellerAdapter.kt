/*
 * Reads and writes a booking's traveller attributes as JSON with Apollo's adapter API. fromJson
 * loops over selectName against responseFields, parses each field by its index, and builds
 * BookingTravellerAttributes once no listed name remains. toJson writes the same five fields in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class TravellerAdapter : Adapter<BookingTravellerAttributes> {

  companion object {
      // Использование константы для списка полей
      @JvmField
      val responseFields: List<String> = listOf("ageBand", "firstName", "lastName", "leadTraveller", "id")

      /**
       * Fields start null so that a required field missing from the JSON can be detected;
       * selectName gives the index of the next listed name, and any other result ends the loop.
       */
      @JvmStatic
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTravellerAttributes {
          var ageBand: AgeBand6? = null
          var firstName: String? = null
          var lastName: String? = null
          var leadTraveller: Boolean? = null
          var id: String? = null

          while (true) {
              when (reader.selectName(responseFields)) {
                  0 -> {
                      val readText = StringAdapter.fromJson(reader, customScalarAdapters)
                      // An ageBand string matching no rawValue becomes UNKNOWN__ instead of
                      // failing, so unfamiliar values still parse.
                      ageBand = AgeBand6.entries.firstOrNull { it.rawValue == readText } ?: AgeBand6.UNKNOWN__
                  }
                  1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> leadTraveller = BooleanAdapter.fromJson(reader, customScalarAdapters)
                  4 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                  else -> {
                      // ageBand, leadTraveller and id are required, so a missing one goes to
                      // missingField; firstName and lastName may stay null.
                      return BookingTravellerAttributes(
                          ageBand = ageBand ?: missingField(reader, "ageBand"),
                          firstName = firstName,
                          lastName = lastName,
                          leadTraveller = leadTraveller ?: missingField(reader, "leadTraveller"),
                          id = id ?: missingField(reader, "id")
                      )
                  }
              }
          }
      }

      /**
       * Writes only name and value pairs; opening and closing the object is left to the caller,
       * matching fromJson, which never begins or ends one.
       */
      @JvmStatic
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTravellerAttributes) {
          writer.name("ageBand")
          // The enum goes out as its rawValue, the same text fromJson matches against.
          writer.value(value.ageBand.rawValue)
          writer.name("firstName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
          writer.name("lastName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          writer.name("leadTraveller")
          // Writes the flag, then the name of the next field
          WriterHelpers.writeValueThenName(value.leadTraveller, BooleanAdapter, writer, customScalarAdapters, "id")
          writer.value(value.id)
      }
  }

}
