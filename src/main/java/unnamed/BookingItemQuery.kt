/*
 * Bundles the three variables with the operation's id, name and document, and turns them into
 * request JSON in serializeVariables. The response's data object is parsed through adapter() into
 * BookingData, and BookingItemResultAdapter2 reads the booking under it.
 * BookingItemQuerySelections holds the compiled form of the same selection set, which rootField
 * exposes. Equality and hashing cover all three variables, so two queries built from the same
 * values are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Query for one booking through the root field booking(id:), which answers for the booker's booking
 * (a BookingItemResult, read as BookingResultAttributes) and for a travel companion's booking (a
 * TravelCompanionBookingItemResult, read as TravelCompanionBookingItemResultAttributes); its data is
 * BookingData (ServiceAdapter kind 28, BookingQuery for RequestService.fetchBookings). The variables
 * are those of BookingItemDetailQuery that these fragments use: bookingId, destinationImageInput
 * (DestinationAttributes' image) and shouldFetchProductItinerary (BookingProductItineraryAttributes).
 * The document selects what BookingDetailsQueryFields.bookingFields and TravelCompanionSelections
 * compile, with the fragments that BookingItemDetailQuery and AcceptTravelCompanionInvitationMutation
 * write; the id is the SHA-256 of the document, as for the other operations.
 */
class BookingItemQuery(
  val bookingId: String,
  val destinationImageInput: Optional<*>,
  val shouldFetchProductItinerary: Boolean
) : Query<BookingData> {
  /**
   * A fixed identifier string, returned unchanged; it has to stay paired with the exact text of
   * document().
   */
  override fun id(): String = "074b3036941eff9669bc33a374649c092050277ff606c35d6216ee42d8b3a4f3"

  /**
   * Same as the operation name declared in document() (chosen: not shown in the code; named as
   * bookingItemDetail is).
   */
  override fun name(): String = "bookingItem"

  /**
   * The name of the booker's fragment is chosen (not shown in the code) after the class its adapter
   * builds, BookingResultAttributes; the companion's fragment is the one of
   * acceptTravelCompanionInvitation.
   */
  override fun document(): String = "query bookingItem(\$bookingId: ID!, \$destinationImageInput: DestinationImageInput, \$shouldFetchProductItinerary: Boolean!) { booking(id: \$bookingId) { __typename ...BookingResultAttributes ...TravelCompanionBookingItemResultAttributes } }  fragment PriceAttributes on Money { amount currency }  fragment PhoneNumberAttributes on PhoneNumber { diallingCode phoneNumber isoCountryCode countryCode }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment PDPItineraryDurationAttrubutes on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }  fragment ProductPointsOfInterestAttributes on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...PDPItineraryDurationAttrubutes } admission } }  fragment ProductMultiDayTourItineraryDayAttributes on ProductMultiDayTourItineraryDay { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } accommodation { text } }  fragment ProductMultiDayTourItineraryAttributes on ProductMultiDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } days { __typename ...ProductMultiDayTourItineraryDayAttributes } numberOfDays startPoint { meetingPointName variation } endPoint { text } }  fragment ProductItineraryStartPointAttributes on ProductItineraryStartPoint { variation meetingPointName }  fragment ProductSingleDayTourItineraryAttributes on ProductSingleDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } startPoint { __typename ...ProductItineraryStartPointAttributes } pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } endPoint { text } }  fragment BookingProductItineraryAttributes on Product { itinerary(featureFlags: []) @include(if: \$shouldFetchProductItinerary) { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryAttributes } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryAttributes } } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment AddressAttributes on Address { streets city state country postalCode }  fragment GeoCoordinateAttributes on GeoCoordinate { latitude longitude }  fragment BookingStartPointAttributes on BookingStartPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } startPointType startPointDateTime rawStartPointText localAddress userEnteredFreeTextValue }  fragment BookingEndPointAttributes on BookingEndPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } endPointType endPointDateTime rawEndPointText localAddress }  fragment BookingTravelInformationAttributes on BookingTravelInformation { departureDateTime { departureDate departureTime productDateTime productTimezone { zoneId } operatorOpeningHours { opensAt closesAt } } canUseAnyStartPoint pickupLocationAvailable pickupLocationSelected productItinerary { __typename ...ItineraryDurationAttributes } startPoints { __typename ...BookingStartPointAttributes } endPoints { __typename ...BookingEndPointAttributes } stashedStartPointRawText }  fragment BookingAgeBandCountAttributes on BookingAgeBandCount { ageBand count }  fragment BookingTravellerAttributes on BookingTraveller { ageBand firstName lastName leadTraveller id }  fragment BookingAllowedActionsAttributes on BookingAllowedActions { canCancelBooking canChangeCard canCreateRefundRequest canContactTourOperator canGetTickets canEditBooking canChangeDate canUpdateTravelers canChangeTourOption canEditBookingInformation canPayNow canShareWithTravelCompanions }  fragment ReviewerAttributes on Reviewer { userIdentifierType userIdentifierValue username }  fragment ReviewAttributes on Review { reviewer { __typename ...ReviewerAttributes } reviewBody { text locale originalLocale } machineTranslated machineTranslationProvider title { text } published username provider rating id }  fragment BookingResultAttributes on BookingItemResult { bookingReference: id sharingInfo { canDisplayTravelCompanions maxTravelCompanions travelCompanions { firstName lastNameInitial emailAddress travelCompanionRef } } externalTicket { ticketUrl } bookingItinerary { id } fullPrice { __typename ...PriceAttributes } discountedPrice { __typename ...PriceAttributes } tourLanguage { language optionType } tourGrade { name } booker { firstName lastName email } bookedOnDateTime bookedProduct { name supplier { code name } inclusions exclusions } product { __typename productCode description { text } ticketDetails { beforeYouGo { text } type } contactInformation { phone { __typename ...PhoneNumberAttributes } whatsApp { countryCode phoneNumber } } defaultPhoto { __typename ...PhotoAttributes } primaryDestination { __typename ...DestinationAttributes } primaryLocation { __typename ...ProductLocationAttributes } isNonRefundable enhancedSafetyMeasures { safetyMeasures { localisedText } tourOperatorNotes } cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription policyType } ...BookingProductItineraryAttributes } travelInformation { __typename ...BookingTravelInformationAttributes } travellerInfo { summary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } } travellers { __typename ...BookingTravellerAttributes } } allowedActions { __typename ...BookingAllowedActionsAttributes } status refundStatus requiresEmailRedemption review { hasSubmittedReview review { __typename ...ReviewAttributes } } cancellationPolicy { cancellationPolicyText freeCancellationAllowed freeCancellationDetails { dueDateTimeForFreeCancellation cancellationTimezone { zoneId } } } tickets { ticketCode } voucherInfo { voucherType voucherCode exchangePoint redemptionLocations { __typename ...ProductLocationAttributes } redemptionInstructions { text } } reviewEligibility { ineligibilityReason isEligible } }  fragment ProductInclusionExclusionDetailAttributes on InclusionExclusionDetail { text { title description } category type extraCharge { defaultUnitPrice { amount currency } calculationStrategy } }  fragment BookingBarcodeAttributes on BookingBarcode { base64EncodedImage type data }  fragment TravelCompanionTicketAttributes on TravelCompanionTicket { ticketCode barcode { __typename ...BookingBarcodeAttributes } travellerAgeBands { __typename ...BookingAgeBandCountAttributes } appleWalletPassUrl googleWalletPassUrl }  fragment TravelCompanionBookingItemResultAttributes on TravelCompanionBookingItemResult { bookingReference: id companionBooker: booker { firstName lastNameInitial } externalTicket { ticketUrl } product { __typename title { text } productCode description { text } ticketDetails { beforeYouGo { text } type } contactInformation { phone { __typename ...PhoneNumberAttributes } whatsApp { countryCode phoneNumber } } inclusions { __typename ...ProductInclusionExclusionDetailAttributes } exclusions { __typename ...ProductInclusionExclusionDetailAttributes } defaultPhoto { __typename ...PhotoAttributes } primaryDestination { __typename ...DestinationAttributes } primaryLocation { __typename ...ProductLocationAttributes } isNonRefundable enhancedSafetyMeasures { safetyMeasures { localisedText } tourOperatorNotes } cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription policyType } ...BookingProductItineraryAttributes } requiresEmailRedemption rnplInformation { status stillToBePaid } companionSharingInfo: sharingInfo { maxTravelCompanions travelCompanions { firstName isCurrentUser lastNameInitial travelCompanionRef } } companionAllowedActions: allowedActions { __typename ...BookingAllowedActionsAttributes } status companionTickets: tickets { __typename ...TravelCompanionTicketAttributes } tourGrade { name } tourLanguage { language optionType } travelInformation { __typename ...BookingTravelInformationAttributes } travellerSummary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } } }"

  /**
   * The data object is read in one forward pass because it has a single key; buffering is added
   * one level down, where the booking's type decides how it is read.
   */
  override fun adapter(): Adapter<BookingData> = BookingItemDataAdapter.obj(false)

  /**
   * Pairs the compiled selections with the query root type; these selections and document()
   * describe the same fields, so a change to one needs the matching change to the other.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", CustomQuery).selections(BookingItemQuerySelections.root).build()

  /**
   * Writes the variables in the order bookingId, destinationImageInput,
   * shouldFetchProductItinerary; withDefaultValues is not consulted.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Keys match the $-names in document(). bookingId and shouldFetchProductItinerary are
    // required there; destinationImageInput is written only when present.
    writer.name("bookingId")
    // The ID is written as a raw JSON string, so no adapter is needed.
    writer.value(bookingId)
    // Absent leaves the key out of the JSON entirely, while Present(null) writes an explicit null
    // through nullable(). For example, Optional.Absent gives no destinationImageInput key, and
    // Optional.Present(null) gives "destinationImageInput": null.
    if (destinationImageInput is Optional.Present<*>) {
      writer.name("destinationImageInput")
      // The cast is needed because the property is typed Optional<*>. It requires the wrapped
      // value to be a DestinationImageInput or null.
      @Suppress("UNCHECKED_CAST")
      DestinationImageInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, destinationImageInput as Optional.Present<DestinationImageInput?>)
    }
    // Always written, false included, because the document declares it Boolean!. The @include in
    // BookingProductItineraryAttributes reads it, and with false the itinerary field is left out
    // of the response.
    writer.name("shouldFetchProductItinerary")
    BooleanAdapter.toJson(writer, customScalarAdapters, shouldFetchProductItinerary)
  }

  /**
   * The three variables are compared one by one. destinationImageInput is compared as its Optional
   * wrapper, so Absent and Present(null) count as different queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookingItemQuery) return false
    if (bookingId != other.bookingId) return false
    // With Optional<*>, this compares the wrappers through their own equals, not just the values
    // inside them.
    if (destinationImageInput != other.destinationImageInput) return false
    if (shouldFetchProductItinerary != other.shouldFetchProductItinerary) return false
    return true
  }

  /**
   * Matches equals field for field, so equal queries hash alike. The usual 31-multiplier fold
   * combines them: h = hash(bookingId), then 31·h + hash(destinationImageInput), then 31·that +
   * hash(shouldFetchProductItinerary), where true hashes to 1231 and false to 1237 on the JVM.
   */
  override fun hashCode(): Int {
    var result = bookingId.hashCode()
    // Uses the Optional's own hashCode, which keeps Absent and Present(null) apart in the same way
    // equals does.
    result = 31 * result + destinationImageInput.hashCode()
    result = 31 * result + shouldFetchProductItinerary.hashCode()
    return result
  }

  /**
   * Prints every variable, the booking id included, as-is.
   */
  override fun toString(): String = "BookingItemQuery(bookingId=$bookingId, destinationImageInput=$destinationImageInput, shouldFetchProductItinerary=$shouldFetchProductItinerary)"
}

/** Reads BookingItemQuery's data: the booking field, null when the backend gives none. */
internal object BookingItemDataAdapter : Adapter<BookingData> {
  /**
   * The data object's only expected key.
   */
  val RESPONSE_NAMES: List<String> = listOf("booking")

  /**
   * Starts from null, so a data object without a booking key yields BookingData(null).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingData {
    var booking: Booking4? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered with obj(true) so the booking adapter can rewind after reading __typename and
        // then read the matching fragment from the start. nullable() maps a JSON null booking to
        // null.
        0 -> booking = BookingItemResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Whatever the loop last assigned is kept; a repeated booking key would overwrite the earlier
    // value.
    return BookingData(booking)
  }

  /**
   * The booking key is always written, and a null booking comes out as JSON null through
   * nullable().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingData) {
    writer.name("booking")
    // The same buffered, nullable chain as fromJson, so data written here can be read back by
    // fromJson.
    BookingItemResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.booking)
  }
}

/**
 * BookingItemQuery's compiled selections: booking(id: $bookingId) with __typename, the booker's
 * fields (BookingDetailsQueryFields) on BookingItemResult and the companion's fragment on
 * TravelCompanionBookingItemResult, as TravelCompanionSelections compiles it.
 */
internal object BookingItemQuerySelections {
  /**
   * Holds __typename, then the BookingItemResult fragment carrying bookingFields, then every entry
   * of TravelCompanionSelections.BOOKING_ITEM_SELECTIONS except its first. It is declared above
   * root because the object initialises top to bottom, and root reads it; in the other order root
   * would capture null.
   */
  val bookingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult"))
        .selections(BookingDetailsQueryFields.bookingFields).build(),
  ) + TravelCompanionSelections.BOOKING_ITEM_SELECTIONS.drop(1)

  /**
   * The one root field, booking, with its id argument bound to the bookingId variable, which is
   * the same name serializeVariables writes; bookingSelections sits below it.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("booking", BookingTypes.BOOKING)
        .arguments(listOf(CompiledArgument.Builder(idArgument).value(CompiledVariable("bookingId")).build()))
        .selections(bookingSelections).build(),
  )
}
