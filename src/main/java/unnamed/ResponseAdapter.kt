/*
 * Apollo adapter for AcceptTravelCompanionInvitation. fromJson reads only __typename, then rewinds
 * and lets BookingDataAdapter parse the whole object into the travel companion booking attributes.
 * toJson writes __typename and then that adapter's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResponseAdapter : Adapter<AcceptTravelCompanionInvitation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTravelCompanionInvitation {
    var __typename: String? = null
    var bookingAdditionalData: TravelCompanionBookingItemResultAttributes? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any name other than __typename ends the loop at once, so the first pass reads nothing
        // else.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so BookingDataAdapter reads the whole object, including fields skipped above.
    reader.rewind()
    bookingAdditionalData = BookingDataAdapter.fromJson(reader,
        customScalarAdapters)
    // A missing __typename fails parsing here, after the booking data has already been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return AcceptTravelCompanionInvitation(
      __typename = __typename, travelCompanionBookingItemResultAttributes =
        bookingAdditionalData)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptTravelCompanionInvitation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No beginObject or endObject is called here, so both writes land in whatever object is
    // already open on writer.
    BookingDataAdapter.toJson(writer, customScalarAdapters, value.travelCompanionBookingItemResultAttributes)
  }
}
