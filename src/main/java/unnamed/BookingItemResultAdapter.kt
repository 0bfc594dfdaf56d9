/*
 * Reads and writes Booking9, a BookingItemResult that may carry two fragments chosen by
 * __typename. fromJson reads only __typename, then for each fragment whose type condition matches
 * it rewinds the reader and hands the whole object to that fragment's adapter. toJson writes
 * __typename and then the fields of each present fragment into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
// The travel companion's fragment that BookingDetailsAdapter5 reads (not the booking detail's
// BookingItemResultAttributes).
import unnamed.BookingsListTravelCompanionBookingItemResultAttributes as BookingItemResultAttributes

public object BookingItemResultAdapter : Adapter<Booking9> {
  /**
   * Only __typename is selected in the first pass, and any other name ends the loop, because the
   * fragment adapters re-read the object after rewinding.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking9 {
    var typename: String? = null
    var travelCompanionAttributes: BookingItemResultAttributes? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Without a typename no type condition can be matched, so parsing stops here.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val possibleTypes = possibleTypes("BookingItemResult")
    val falseVariables = customScalarAdapters.falseVariables
    val deferredFragmentIds = customScalarAdapters.deferredFragmentIdentifiers
    val bookingResultAttributes: BookingsListBookingResultAttributes?
    if (possibleTypes.evaluate(falseVariables, typename, deferredFragmentIds, null)) {
      // rewind returns to the start of the object, so the fragment adapter also sees the fields
      // skipped above.
      reader.rewind()
      bookingResultAttributes = BookingResponseAdapter.fromJson(reader, customScalarAdapters)
    } else {
      bookingResultAttributes = null
    }
    // This is checked separately from the first condition. A typename that satisfies both fills
    // both bookingResponse and ugc, and one that satisfies neither leaves both null.
    if (possibleTypes("TravelCompanionBookingItemResult").evaluate(customScalarAdapters.falseVariables, typename, deferredFragmentIds, null)) {
      reader.rewind()
      travelCompanionAttributes = BookingDetailsAdapter5.fromJson(reader, customScalarAdapters)
    }
    return Booking9(
            __typename = typename,
            bookingResponse = bookingResultAttributes,
            ugc = travelCompanionAttributes
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Booking9
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.bookingResponse?.let { BookingResponseAdapter.toJson(writer, customScalarAdapters, it) }
    value.ugc?.let { BookingDetailsAdapter5.toJson(writer, customScalarAdapters, it) }
  }
}
