/*
 * Converts between the bookings-list booking item JSON object and BookingItemResultAttributes, one
 * field at a time. fromJson stores each field in a local as its name arrives and passes nested
 * objects to their own adapters. It then rejects the object if a required field never appeared.
 * toJson writes the same six fields back in the order of FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// The fragment's own names (bookingsListV2's BookingsListTravelCompanionBookingItemResultAttributes
// { id status travelInformation { departureDateTime { departureDate departureTime productTimezone
// { zoneId } } } product { title defaultPhoto ticketDetails } bookingItinerary { id }
// requiresEmailRedemption }) for the classes and adapters of that shape: the fragment is not the
// booking detail's BookingItemResultAttributes.
import unnamed.BookingsListTravelCompanionBookingItemResultAttributes as BookingItemResultAttributes
import unnamed.BookingStatus2 as BookingStatus
import unnamed.TravelInformation11 as TravelInformation
import unnamed.DepartureDateTimeAdapter2 as DepartureDateTimeAdapter
import unnamed.Product14 as Product

internal object BookingDetailsAdapter5 : Adapter<BookingItemResultAttributes> {

  /**
   * Order matters here: selectName returns the position of the matched name, and the when branches
   * below are keyed 0 to 5 in this same order, so reordering the list means reordering the
   * branches too.
   */
  val FIELD_NAMES = listOf("id", "status", "travelInformation", "product", "bookingItinerary", "requiresEmailRedemption")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItemResultAttributes {
    var id: String? = null
    var status: BookingStatus? = null
    var travelInformation: TravelInformation? = null
    var product: Product? = null
    var bookingItinerary: BookingItinerary? = null
    var requiresEmailRedemption: Boolean? = null
    // Fields may arrive in any order; any selectName result other than 0 to 5 leaves the loop with
    // whatever has been read so far.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        1 -> status = BookingStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
        2 -> travelInformation = DepartureDateTimeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // Among the nested objects, only product is wrapped in nullable(), so a JSON null here
        // gives a null product instead of a failure.
        3 -> product = TicketProductAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        4 -> bookingItinerary = IdAdapter12.obj(false).fromJson(reader, customScalarAdapters)
        5 -> requiresEmailRedemption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so after these four checks id, status, travelInformation and
    // bookingItinerary are non-null; product and requiresEmailRedemption are not checked and may
    // stay null.
    if (id == null) {
      missingField(reader, "id")
    }
    if (status == null) {
      missingField(reader, "status")
    }
    if (travelInformation == null) {
      missingField(reader, "travelInformation")
    }
    if (bookingItinerary == null) {
      missingField(reader, "bookingItinerary")
    }
    return BookingItemResultAttributes(
      id = id,
      status = status,
      travelInformation = travelInformation,
      product = product,
      bookingItinerary = bookingItinerary,
      requiresEmailRedemption = requiresEmailRedemption
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItemResultAttributes) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    // status is written directly as its rawValue string rather than through an adapter.
    writer.value(value.status.rawValue)
    writer.name("travelInformation")
    DepartureDateTimeAdapter.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
    writer.name("product")
    TicketProductAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
    writer.name("bookingItinerary")
    IdAdapter12.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
    writer.name("requiresEmailRedemption")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresEmailRedemption)
  }
}
