/*
 * Describes one GraphQL query to the Apollo runtime: the text it sends, how its single variable is
 * written, and how the reply is read into MeData3. Apollo takes the request body from document()
 * or id(), writes the variables through serializeVariables(), and parses the response with
 * adapter(). rootField() gives the same selection tree as compiled fields from BookingFieldSets,
 * so that tree must match the fields named in the document text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Equality and hashing come from bookingsInput alone, so two instances with equal input are equal
 * queries.
 */
data class BookingsSummaryQuery(
  val bookingsInput: BookingsInput,
) : Query<MeData3> {
    /**
     * A fixed value that does not depend on bookingsInput, so every instance reports the same id.
     */
    override fun id(): String = "fea370a54d432fe4bd0449e2a1eb9ca612187d12eaa5adacdb992ac1c693552a"

    override fun name(): String = "bookingsSummary"

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign for the variable; it asks for
     * bookings, whether a next page exists and the total count, and every fragment it spreads is
     * written out after it.
     */
    override fun document(): String =
    """query bookingsSummary(${'$'}bookingsInput: BookingsInput!) { me { bookedItems(input: ${'$'}bookingsInput) { bookings { __typename ...BookingSummaryItemAttributes } pageInfo { hasNextPage } totalBookings } } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment AddressAttributes on Address { streets city state country postalCode }  fragment GeoCoordinateAttributes on GeoCoordinate { latitude longitude }  fragment BookingStartPointAttributes on BookingStartPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } startPointType startPointDateTime rawStartPointText localAddress userEnteredFreeTextValue }  fragment BookingEndPointAttributes on BookingEndPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } endPointType endPointDateTime rawEndPointText localAddress }  fragment BookingTravelInformationAttributes on BookingTravelInformation { departureDateTime { departureDate departureTime productDateTime productTimezone { zoneId } operatorOpeningHours { opensAt closesAt } } canUseAnyStartPoint pickupLocationAvailable pickupLocationSelected productItinerary { __typename ...ItineraryDurationAttributes } startPoints { __typename ...BookingStartPointAttributes } endPoints { __typename ...BookingEndPointAttributes } stashedStartPointRawText }  fragment BookingSummaryItemAttributes on BookingItemResult { id status bookedProduct { name } product { productCode defaultPhoto { __typename ...PhotoAttributes } } travelInformation { __typename ...BookingTravelInformationAttributes } }"""

    /**
     * The false argument leaves buffering off for the wrapped MeData3 adapter.
     */
    override fun adapter(): Adapter<MeData3> = MeAdapter3.obj(false)

    override fun rootField(): CompiledField {
        val conditions = emptyList<CompiledCondition>()
        // A root field named data of type CustomQuery with no alias, conditions or arguments; only
        // the selections carry content.
        return CompiledField.Builder(
          "data",
          CustomQuery,
        ).alias(
          null,
        ).condition(
          conditions,
        ).arguments(
          emptyList(),
        ).selections(
          BookingFieldSets.meSelections,
        ).build(
        )
    }

    override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
        // This key must equal the document's variable name, bookingsInput, or the query's argument
        // gets no value.
        writer.name("bookingsInput")
        BookingsInputAdapter.obj(false).toJson(writer, customScalarAdapters, bookingsInput)
    }
}
