/*
 * Reads one booking entry of a GraphQL response into a BookingsListBookingResultAttributes and
 * writes it back, through Apollo's Adapter interface. fromJson matches keys against
 * RESPONSE_NAMES, hands nested objects to their own adapters and holds each value in a local until
 * the key loop ends, then checks required fields. toJson emits the same nine keys through the same
 * nested adapters.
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
// The fragment's own names (bookingsListV2's BookingsListBookingResultAttributes { id status
// travelInformation { departureDateTime { departureDate departureTime productTimezone { zoneId } } }
// bookedProduct { name } product { defaultPhoto ticketDetails { type } } bookingItinerary { id }
// review { hasSubmittedReview } requiresEmailRedemption voucherInfo { voucherType } }) for the
// classes and adapters of that shape that its data class holds.
import unnamed.BookingStatus2 as BookingStatus
import unnamed.TravelInformation10 as TravelInformation
import unnamed.DepartureDateTimeAdapter3 as DepartureDateTimeAdapter
import unnamed.BookedProduct5 as BookedProduct
import unnamed.BookedProductNameAdapter as NameAdapter
import unnamed.ProductInfo2 as PhotoTicket
import unnamed.IdAdapter12 as BookingItineraryAdapter
import unnamed.ReviewState3 as HasSubmittedReview
import unnamed.VoucherTypeAdapter as VoucherInfoAdapter

object BookingResponseAdapter : Adapter<BookingsListBookingResultAttributes> {
  /**
   * selectName returns a key's position in this list, so this order fixes the numbers matched in
   * fromJson; moving an entry without changing the branches sends values into the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "status",
    "travelInformation",
    "bookedProduct",
    "product",
    "bookingItinerary",
    "review",
    "requiresEmailRedemption",
    "voucherInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingsListBookingResultAttributes {
    var bookingId: String? = null
    var status: BookingStatus? = null
    var travelInformation: TravelInformation? = null
    var bookedProduct: BookedProduct? = null
    var product: PhotoTicket? = null
    var bookingItinerary: BookingItinerary? = null
    var review: HasSubmittedReview? = null
    var requiresEmailRedemption: Boolean? = null
    var voucherInfo: VoucherInfo? = null

    // Any selectName result outside 0 to 8 falls to the else branch and ends the loop.
    whenloop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {

        // A JSON null id becomes an empty string, so the id check at the end passes whenever the
        // key is present.
        0 -> bookingId = reader.nextString() ?: ""
        // A null status throws through !!, while a string matching no entry's rawValue becomes
        // UNKNOWN__ instead of failing.
        1 -> status = reader.nextString()!!.let { enumValue -> BookingStatus.entries.find { it.rawValue == enumValue } ?: BookingStatus.UNKNOWN__ }
        2 -> travelInformation = DepartureDateTimeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        3 -> bookedProduct = NameAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // product, review and voucherInfo pass through nullable(), so an explicit JSON null is
        // accepted and stays null.
        4 -> product = PhotoTicketAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        5 -> bookingItinerary = BookingItineraryAdapter.obj(false).fromJson(reader, customScalarAdapters)
        6 -> review = HasSubmittedReviewAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        7 -> requiresEmailRedemption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> voucherInfo = VoucherInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> break@whenloop
      }
    }

    // id, status, travelInformation, bookedProduct and bookingItinerary must have been read,
    // otherwise missingField throws with that key's name; the other four may stay null.
    return BookingsListBookingResultAttributes(
      id = bookingId ?: missingField(reader, "id"),
      status = status ?: missingField(reader, "status"),
      travelInformation = travelInformation ?: missingField(reader, "travelInformation"),
      bookedProduct = bookedProduct ?: missingField(reader, "bookedProduct"),
      product = product,
      bookingItinerary = bookingItinerary ?: missingField(reader, "bookingItinerary"),
      review = review,
      requiresEmailRedemption = requiresEmailRedemption,
      voucherInfo = voucherInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BookingsListBookingResultAttributes
  ) {
    // Keys are written in RESPONSE_NAMES order, and null optional fields are still written, as
    // JSON null, through the nullable wrappers.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("status")
    // The raw string of an unrecognised status is not kept, so a value parsed as UNKNOWN__ is
    // written as that entry's own rawValue.
    writer.value(value.status.rawValue)

    writer.name("travelInformation")

    DepartureDateTimeAdapter.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
    writer.name("bookedProduct")
    NameAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedProduct)
    writer.name("product")
    PhotoTicketAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
    writer.name("bookingItinerary")
    BookingItineraryAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
    writer.name("review")
    HasSubmittedReviewAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.review)
    writer.name("requiresEmailRedemption")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresEmailRedemption)
    writer.name("voucherInfo")
    VoucherInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.voucherInfo)
  }
}
