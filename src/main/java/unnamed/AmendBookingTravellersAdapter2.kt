/*
 * Writes and reads the response data of the amendBookingTravellers operation, whose single field
 * goes through ErrorAdapter wrapped as a nullable object. toJson always writes the field name,
 * even for a null value, and fromJson fills the field from the matching name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AmendBookingTravellersAdapter2 : Adapter<AmendBookingTravellersData> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "amendBookingTravellers",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmendBookingTravellersData,
  ) {
    writer.name("amendBookingTravellers")
    ErrorAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, `value`.amendBookingTravellers)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AmendBookingTravellersData {
    // Stays null when the field is absent from the response.
    var amendBookingTravellers: AmendBookingTravellersState? = null
    while (true) {
      // selectName gives the index of the matching entry in RESPONSE_NAMES; anything other than 0
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amendBookingTravellers = ErrorAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AmendBookingTravellersData(
      amendBookingTravellers = amendBookingTravellers,
    )
  }
}
