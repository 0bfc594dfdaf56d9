/*
 * Describes one Apollo GraphQL query that fetches a booking by id and selects its tickets or
 * vouchers. Apollo sends document(), or id() when persisted queries are used, together with the
 * variables from serializeVariables. It reads the response through adapter() into a
 * BookingWrapper. Only bookingId is written as a variable, so the optional destinationImageInput
 * declared in the document is always left out, and equals, hashCode and toString treat it as
 * Optional.Absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

class NewBookingTicketsOrVouchersQuery(val bookingId: String) : Query<BookingWrapper> {
  override fun adapter(): Adapter<BookingWrapper> {
    // Wraps BookingWrapperAdapter as an object adapter with buffering turned off.
    return BookingWrapperAdapter.obj(
        false)
  }

  /**
   * The booking field is selected through two fragments chosen by __typename: one on
   * BookingItemResult and one on TravelCompanionBookingItemResult. Aliases such as
   * bookingReference: id, confirmationId: confirmationNumber and travelCompanionTickets: tickets
   * mean the response carries the aliased names.
   */
  override fun document(): String {
    return "query newBookingTicketsOrVouchers(\$bookingId: ID!, \$destinationImageInput: DestinationImageInput) { booking(id: \$bookingId) { __typename ...BookerTicketsOrVouchersAttributes ...TravelCompanionTicketsOrVouchersAttributes } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment BookingBarcodeAttributes on BookingBarcode { base64EncodedImage type data }  fragment BookingTravellerAttributes on BookingTraveller { ageBand firstName lastName leadTraveller id }  fragment BookingAgeBandCountAttributes on BookingAgeBandCount { ageBand count }  fragment BookingTicketResultAttributes on BookingTicket { ticketCode barcode { __typename ...BookingBarcodeAttributes } traveller { __typename ...BookingTravellerAttributes } travellerAgeBands { __typename ...BookingAgeBandCountAttributes } appleWalletPassUrl googleWalletPassUrl }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment BookingVoucherInfoAttributes on BookingVoucherInfo { voucherType voucherCode exchangePoint redemptionLocations { __typename ...ProductLocationAttributes } redemptionInstructions { text } vouchers { bookingReference confirmationId: confirmationNumber traveller { __typename ...BookingTravellerAttributes } travellerAgeBands { __typename ...BookingAgeBandCountAttributes } barcode { __typename ...BookingBarcodeAttributes } } }  fragment BookerTicketsOrVouchersAttributes on BookingItemResult { bookingReference: id bookedProduct { name } product { defaultPhoto { __typename ...PhotoAttributes } primaryDestination { image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } } } travelInformation { departureDateTime { productDateTime productTimezone { zoneId } departureDate departureTime } } tourGrade { name code } ticketPerTraveller tickets { __typename ...BookingTicketResultAttributes } voucherInfo { __typename ...BookingVoucherInfoAttributes } }  fragment TravelCompanionTicketResultAttributes on TravelCompanionTicket { ticketCode barcode { __typename ...BookingBarcodeAttributes } travellerAgeBands { __typename ...BookingAgeBandCountAttributes } appleWalletPassUrl googleWalletPassUrl }  fragment TravelCompanionTicketsOrVouchersAttributes on TravelCompanionBookingItemResult { bookingReference: id bookingItinerary { id } product { title { text } defaultPhoto { __typename ...PhotoAttributes } primaryDestination { image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } } } travelInformation { departureDateTime { productDateTime productTimezone { zoneId } departureDate departureTime } } tourGrade { name code } ticketPerTraveller travelCompanionTickets: tickets { __typename ...TravelCompanionTicketResultAttributes } }"
  }

  /**
   * A fixed identifier paired with the document text above, which Apollo can send in place of the
   * full text.
   */
  override fun id(): String {
    return "c57e97eddeb3ab7d5c30057946f4a1805639e013eeae7820babc02ae8016f4ea"
  }

  override fun name(): String {
    return "newBookingTicketsOrVouchers"
  }

  /**
   * customScalarAdapters and withDefaultValues are not used. bookingId is written as a JSON string
   * under the name bookingId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("bookingId")
    writer.value(bookingId)
  }

  /**
   * Gives Apollo the response shape as compiled fields under a root named data. The booking
   * selection set comes from BookingQueryDefinitions.bookingFields rather than from parsing
   * document().
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", CustomQuery,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        BookingQueryDefinitions.bookingFields
    ).build(
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewBookingTicketsOrVouchersQuery) return false
    // The Optional.Absent term compares the same object with itself, so equality comes down to
    // bookingId.
    return bookingId == other.bookingId
        && Optional.Absent == Optional.Absent
  }

  /**
   * For a bookingId of "abc", the hash is 31 * "abc".hashCode() + Optional.Absent.hashCode(). The
   * second term is the same for every instance, so queries with equal bookingId hash alike, which
   * matches equals.
   */
  override fun hashCode(): Int {
    var result = bookingId.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    return result
  }

  override fun toString(): String {
    // destinationImageInput is always printed as Optional.Absent, since this class holds no value
    // for it.
    return "NewBookingTicketsOrVouchersQuery(bookingId=$bookingId, destinationImageInput=${Optional.Absent})"
  }
}
