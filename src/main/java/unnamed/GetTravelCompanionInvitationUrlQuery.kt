/*
 * Apollo query that fetches the travel companion invitation URL of one booking by id. The
 * document, operation id and compiled selections are fixed; only bookingId varies, and it is the
 * sole variable written, the sole field compared in equals and the source of hashCode. The
 * response is parsed by BookingObjectAdapter wrapped as an object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetTravelCompanionInvitationUrlQuery(
  val bookingId: String,
) : Query<GetTravelCompanionInvitationUrlQuery.Data> {
  public override fun name(): String = "GetTravelCompanionInvitationURL"

  public override fun id(): String = "be0898e76abb2d37b04fc605b1e971a7458c374dac8ee4e1ba74f550f2886c2e"

  public override fun document(): String =
      "query GetTravelCompanionInvitationURL(\$bookingId: ID!) { booking(id: \$bookingId) { __typename ... on BookingItemResult { sharingInfo { travelCompanionInvitationUrl } } } }"

  public override fun adapter(): Adapter<GetTravelCompanionInvitationUrlQuery.Data> = BookingObjectAdapter.obj(false)

  /**
   * The root field is named data with no alias, conditions or arguments; its selections come from
   * BookingSelectionFields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    CustomQuery,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    BookingSelectionFields.bookingFields
  ).build(
  )

  /**
   * bookingId is required and has no default, so it is written whatever withDefaultValues says.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("bookingId")
    writer.value(bookingId)
  }

  public override fun equals(other: Any?): Boolean = this === other || (other is GetTravelCompanionInvitationUrlQuery
      && bookingId == other.bookingId)

  public override fun hashCode(): Int = bookingId.hashCode()

  public override fun toString(): String = "GetTravelCompanionInvitationURLQuery(bookingId=$bookingId)"

  /**
   * booking may be null in the response; its sharingInfo is read only when it is a BookingItemResult.
   */
  public data class Data(val booking: Booking6?) : Query.Data
}
