/*
 * GraphQL query that fetches the departure details of one booking by its id. The document, name
 * and id identify the operation to the server, while the root field's selections and
 * MeFieldAdapter2 parse the reply into MeData. serializeVariables writes only the bookingId
 * variable, and two queries are equal exactly when their booking ids match.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class BookingDepartureDetailsQuery(val bookingId: String) : Query<MeData> {
  override fun adapter() =
    MeFieldAdapter2.obj(false)

  /**
   * The address, coordinate, start point and end point fragments are nested inside
   * BookingDepartureDetailsAttributes, and every fragment the operation spreads has to be in this
   * one string for the server to resolve it.
   */
  override fun document() =
    "query BookingDepartureDetails(\$bookingId: ID!) { me { bookedItem(id: \$bookingId) { __typename bookingItinerary { id } ...BookingDepartureDetailsAttributes allowedActions { canContactTourOperator } } } }  fragment AddressAttributes on Address { streets city state country postalCode }  fragment GeoCoordinateAttributes on GeoCoordinate { latitude longitude }  fragment BookingStartPointAttributes on BookingStartPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } startPointType startPointDateTime rawStartPointText localAddress userEnteredFreeTextValue }  fragment BookingEndPointAttributes on BookingEndPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } endPointType endPointDateTime rawEndPointText localAddress }  fragment BookingDepartureDetailsAttributes on BookingItemResult { travelInformation { departureDateTime { productDateTime departureTime productTimezone { zoneId } operatorOpeningHours { opensAt closesAt } } canUseAnyStartPoint pickupLocationAvailable pickupLocationSelected startPoints { __typename ...BookingStartPointAttributes } endPoints { __typename ...BookingEndPointAttributes } stashedStartPointRawText } }"

  override fun name() =
    "BookingDepartureDetails"

  /**
   * Fixed operation identifier that is paired with the text returned by document().
   */
  override fun id() =
    "4aaa6970e865677bd4a38fc8eb7e53467483730b92a696db23ee0e43494ca578"

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      "data",
      CustomQuery,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      BookingSelections2.idSelections
    ).build(
    )

  /**
   * Writes a single name/value pair; the scalar adapters and the boolean flag are never consulted,
   * so the output depends only on bookingId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, maxFlingDistance: Boolean) {
    writer.name("bookingId")
    writer.value(bookingId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookingDepartureDetailsQuery) return false

    if (bookingId != other.bookingId) return false

    return true
  }

  /**
   * Hashes bookingId alone, which matches equals comparing only that field.
   */
  override fun hashCode(): Int {
    return bookingId.hashCode()
  }

  override fun toString(): String =
    "BookingDepartureDetailsQuery(bookingId=$bookingId)"
}
