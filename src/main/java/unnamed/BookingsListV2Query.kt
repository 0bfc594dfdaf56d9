/*
 * Describes the bookings-list query operation: its id, name and text, the adapter that parses the
 * response into BookingsData, and a root field whose selections come from
 * BookingsListV2QuerySelections. Variables are the caller's input plus a withPastCancelledCount
 * flag that is always sent as true. Because of that flag, the past and cancelled totals in the
 * text are always requested. Equality and hashing depend only on input, since the flag never
 * varies.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class BookingsListV2Query(val input: BookingsInput) : Query<BookingsData> {

  override fun id(): String {
    return "265f0740ca8d9931de6773a1b66b3c5fca912b52c702b6c66f0cf5d49354433a"
  }

  override fun name(): String {
    return "bookingsListV2"
  }

  override fun document(): String {
    // The aliased fields past and cancelled read only totalBookings for fixed status groups and
    // are gated by @include on the flag. The main bookings field pages through results via
    // pageInfo.hasNextPage.
    return "query bookingsListV2(\$input: BookingsInput!, \$withPastCancelledCount: Boolean!) { bookings(input: \$input) { bookings { __typename ...BookingsListBookingResultAttributes ...BookingsListTravelCompanionBookingItemResultAttributes } pageInfo { hasNextPage } totalBookings } past: bookings(input: { statusGroup: PAST includedBookingAssociations: [BOOKER,TRAVEL_COMPANION] } ) @include(if: \$withPastCancelledCount) { totalBookings } cancelled: bookings(input: { statusGroup: CANCELLED includedBookingAssociations: [BOOKER,TRAVEL_COMPANION] } ) @include(if: \$withPastCancelledCount) { totalBookings } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment BookingsListBookingResultAttributes on BookingItemResult { id status travelInformation { departureDateTime { departureDate departureTime productTimezone { zoneId } } } bookedProduct { name } product { defaultPhoto { __typename ...PhotoAttributes } ticketDetails { type } } bookingItinerary { id } review { hasSubmittedReview } requiresEmailRedemption voucherInfo { voucherType } }  fragment BookingsListTravelCompanionBookingItemResultAttributes on TravelCompanionBookingItemResult { id status travelInformation { departureDateTime { departureDate departureTime productTimezone { zoneId } } } product { title { text } defaultPhoto { __typename ...PhotoAttributes } ticketDetails { type } } bookingItinerary { id } requiresEmailRedemption }"
  }

  override fun adapter(): Adapter<BookingsData> {
    return BookingsDataAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    // The root is a field named data of type CustomQuery, with no alias, conditions or arguments.
    val fieldType = CustomQuery
    return CompiledField.Builder(
      "data",
      fieldType,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      BookingsListV2QuerySelections.root
    ).build(
    )
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // input is written as a nested JSON object under the name just emitted.
    InputTypeAdapters.bookingsInput.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("withPastCancelledCount")
    // The flag is hard-wired to true here, matching toString and hashCode.
    BooleanAdapter.toJson(writer, customScalarAdapters, true)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BookingsListV2Query) {
      return false
    }
    // Only input is compared; two queries with equal input are equal.
    return input == other.input
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    // Mixes in the constant flag, so the hash still depends only on input.
    result = 31 * result + true.hashCode()
    return result
  }

  override fun toString() = "BookingsListV2Query(input=$input, withPastCancelledCount=true)"
}
