/*
 * Describes the mutation that accepts a travel-companion invitation so the Apollo client can run
 * it. document supplies the operation text with every fragment it spreads, serializeVariables
 * writes the variables, rootField gives the compiled selections, and adapter turns the response
 * into AcceptTravelCompanionInvitationData. Only input is stored and the other two declared
 * variables are constants. Because of that, equals, hashCode and toString vary with input alone.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

// destinationImageInput is always absent and shouldFetchProductItinerary is always false.
class AcceptTravelCompanionInvitationMutation(
    val input: AcceptTravelCompanionInvitationInput,
) : Mutation<AcceptTravelCompanionInvitationData> {
    /**
     * obj(false) lets the data adapter read and write the enclosing response object itself, with
     * no buffering beforehand.
     */
    override fun adapter() = AcceptTravelCompanionInvitationAdapter.obj(false)

    override fun document() = "mutation acceptTravelCompanionInvitation(\$input: AcceptTravelCompanionInvitationInput!, \$destinationImageInput: DestinationImageInput, \$shouldFetchProductItinerary: Boolean!) { acceptTravelCompanionInvitation(input: \$input) { __typename ...TravelCompanionBookingItemResultAttributes } }  fragment PhoneNumberAttributes on PhoneNumber { diallingCode phoneNumber isoCountryCode countryCode }  fragment ProductInclusionExclusionDetailAttributes on InclusionExclusionDetail { text { title description } category type extraCharge { defaultUnitPrice { amount currency } calculationStrategy } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment PDPItineraryDurationAttrubutes on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }  fragment ProductPointsOfInterestAttributes on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...PDPItineraryDurationAttrubutes } admission } }  fragment ProductMultiDayTourItineraryDayAttributes on ProductMultiDayTourItineraryDay { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } accommodation { text } }  fragment ProductMultiDayTourItineraryAttributes on ProductMultiDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } days { __typename ...ProductMultiDayTourItineraryDayAttributes } numberOfDays startPoint { meetingPointName variation } endPoint { text } }  fragment ProductItineraryStartPointAttributes on ProductItineraryStartPoint { variation meetingPointName }  fragment ProductSingleDayTourItineraryAttributes on ProductSingleDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } startPoint { __typename ...ProductItineraryStartPointAttributes } pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } endPoint { text } }  fragment BookingProductItineraryAttributes on Product { itinerary(featureFlags: []) @include(if: \$shouldFetchProductItinerary) { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryAttributes } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryAttributes } } }  fragment BookingAllowedActionsAttributes on BookingAllowedActions { canCancelBooking canChangeCard canCreateRefundRequest canContactTourOperator canGetTickets canEditBooking canChangeDate canUpdateTravelers canChangeTourOption canEditBookingInformation canPayNow canShareWithTravelCompanions }  fragment BookingBarcodeAttributes on BookingBarcode { base64EncodedImage type data }  fragment BookingAgeBandCountAttributes on BookingAgeBandCount { ageBand count }  fragment TravelCompanionTicketAttributes on TravelCompanionTicket { ticketCode barcode { __typename ...BookingBarcodeAttributes } travellerAgeBands { __typename ...BookingAgeBandCountAttributes } appleWalletPassUrl googleWalletPassUrl }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment AddressAttributes on Address { streets city state country postalCode }  fragment GeoCoordinateAttributes on GeoCoordinate { latitude longitude }  fragment BookingStartPointAttributes on BookingStartPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } startPointType startPointDateTime rawStartPointText localAddress userEnteredFreeTextValue }  fragment BookingEndPointAttributes on BookingEndPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } endPointType endPointDateTime rawEndPointText localAddress }  fragment BookingTravelInformationAttributes on BookingTravelInformation { departureDateTime { departureDate departureTime productDateTime productTimezone { zoneId } operatorOpeningHours { opensAt closesAt } } canUseAnyStartPoint pickupLocationAvailable pickupLocationSelected productItinerary { __typename ...ItineraryDurationAttributes } startPoints { __typename ...BookingStartPointAttributes } endPoints { __typename ...BookingEndPointAttributes } stashedStartPointRawText }  fragment TravelCompanionBookingItemResultAttributes on TravelCompanionBookingItemResult { bookingReference: id companionBooker: booker { firstName lastNameInitial } externalTicket { ticketUrl } product { __typename title { text } productCode description { text } ticketDetails { beforeYouGo { text } type } contactInformation { phone { __typename ...PhoneNumberAttributes } whatsApp { countryCode phoneNumber } } inclusions { __typename ...ProductInclusionExclusionDetailAttributes } exclusions { __typename ...ProductInclusionExclusionDetailAttributes } defaultPhoto { __typename ...PhotoAttributes } primaryDestination { __typename ...DestinationAttributes } primaryLocation { __typename ...ProductLocationAttributes } isNonRefundable enhancedSafetyMeasures { safetyMeasures { localisedText } tourOperatorNotes } cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription policyType } ...BookingProductItineraryAttributes } requiresEmailRedemption rnplInformation { status stillToBePaid } companionSharingInfo: sharingInfo { maxTravelCompanions travelCompanions { firstName isCurrentUser lastNameInitial travelCompanionRef } } companionAllowedActions: allowedActions { __typename ...BookingAllowedActionsAttributes } status companionTickets: tickets { __typename ...TravelCompanionTicketAttributes } tourGrade { name } tourLanguage { language optionType } travelInformation { __typename ...BookingTravelInformationAttributes } travellerSummary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } } }"

    /**
     * The root field is named data and typed with the mutation schema type. Its selections come
     * from TravelCompanionSelections.ACCEPT_INVITATION_SELECTIONS, which is kept apart from the
     * document string, and nothing here checks that the two describe the same fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationSchema.type
    ).selections(selections = TravelCompanionSelections.ACCEPT_INVITATION_SELECTIONS).build()

    /**
     * Writes name and value pairs into the variables object. withDefaults is never read, and
     * destinationImageInput is never written, so the server receives it as not provided.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // The input object is built here by hand, field by field, so a field added to
        // AcceptTravelCompanionInvitationInput is sent only once it is also written on the next
        // line.
        writer.name("input")
        // AcceptTravelCompanionInvitationInput { invitationCode }, the one field it holds.
        writer.beginObject().name("invitationCode").value(input.invitationCode).endObject()
        // The document declares this variable as Boolean!, so it must be written even though its
        // value never changes.
        writer.name("shouldFetchProductItinerary")
        // Always false, which is the same value that hashCode and toString assume.
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    /**
     * Compares only input, which keeps it consistent with hashCode, whose other two terms are
     * constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptTravelCompanionInvitationMutation) return false
        return input == other.input
    }

    /**
     * Folds input, then Absent for destinationImageInput, then false for
     * shouldFetchProductItinerary. The two constant terms shift every result by the same amount,
     * so mutations whose inputs hash alike also hash alike.
     */
    override fun hashCode(): Int {
        var result = input.hashCode()
        result = result * 31 + Optional.Absent.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    /**
     * A fixed operation id that is not computed from document at run time, so editing the query
     * text leaves it as it is.
     */
    override fun id() = "223f3720c939122eb66d55ccf9b6d3ec38e63ea682c0fe6403564caa386b779f"

    /**
     * Must match the operation name that follows the word mutation in the document.
     */
    override fun name() = "acceptTravelCompanionInvitation"

    /**
     * Prints the two fixed variables by their constant values next to the stored input.
     */
    override fun toString(): String =
        "AcceptTravelCompanionInvitationMutation(input=" + input + ", destinationImageInput=" + Optional.Absent +
            ", shouldFetchProductItinerary=false)"
}
