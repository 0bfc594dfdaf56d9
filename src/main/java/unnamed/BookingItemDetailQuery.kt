/*
 * Describes a GraphQL query for one booked item, read through me.bookedItem by booking ID, in the
 * shape the Apollo Operation interface expects. Apollo takes the id, name and document text, has
 * serializeVariables write the variables, and parses the response with adapter() and the selection
 * tree from rootField. The constructor values drive the variables: bookingId is always written,
 * destinationImageInput only when present, and shouldFetchProductItinerary switches the itinerary
 * on or off, while includeReviews is fixed at false. equals, hashCode and toString cover the same
 * six variable slots, and the three slots with no constructor value hold constants.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Query whose parsed result is DetailedBookingData; instances act as value objects keyed on the
 * three constructor values, so two queries with the same booking, image input and flag compare
 * equal.
 */
class BookingItemDetailQuery(
  val bookingId: String,
  val destinationImageInput: Optional<*>,
  val shouldFetchProductItinerary: Boolean
) : Query<DetailedBookingData> {
  /**
   * Fixed operation identifier returned unchanged; it does not depend on the constructor values,
   * so every instance reports the same id.
   */
  override fun id(): String = "c47fce8696238b02dbbd0caebe7f2d48986d4d490aa92e1a32b66a31a00d7379"
  
  /**
   * Matches the operation name declared at the start of document().
   */
  override fun name(): String = "bookingItemDetail"
  
  /**
   * Full query text with every spread fragment appended, so the request carries all fragment
   * definitions itself. It declares six variables: destinationImageInput feeds Destination.image,
   * featureFlags and deviceLocation feed shelves, includeReviews guards reviewSummary, and
   * shouldFetchProductItinerary guards Product.itinerary, whose own featureFlags argument is the
   * literal empty list rather than the variable. bookingId and the two Boolean! variables are
   * required, which is why serializeVariables writes them unconditionally.
   */
  override fun document(): String = "query bookingItemDetail(\$bookingId: ID!, \$destinationImageInput: DestinationImageInput, \$featureFlags: [ExploreFeatureFlag!], \$deviceLocation: ExploreDeviceLocation, \$includeReviews: Boolean!, \$shouldFetchProductItinerary: Boolean!) { me { bookedItem(id: \$bookingId) { __typename ...BookingItemResultAttributes } } }  fragment PriceAttributes on Money { amount currency }  fragment PhoneNumberAttributes on PhoneNumber { diallingCode phoneNumber isoCountryCode countryCode }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment PDPItineraryDurationAttrubutes on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }  fragment ProductPointsOfInterestAttributes on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...PDPItineraryDurationAttrubutes } admission } }  fragment ProductMultiDayTourItineraryDayAttributes on ProductMultiDayTourItineraryDay { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } accommodation { text } }  fragment ProductMultiDayTourItineraryAttributes on ProductMultiDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } days { __typename ...ProductMultiDayTourItineraryDayAttributes } numberOfDays startPoint { meetingPointName variation } endPoint { text } }  fragment ProductItineraryStartPointAttributes on ProductItineraryStartPoint { variation meetingPointName }  fragment ProductSingleDayTourItineraryAttributes on ProductSingleDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } startPoint { __typename ...ProductItineraryStartPointAttributes } pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } endPoint { text } }  fragment BookingProductItineraryAttributes on Product { itinerary(featureFlags: []) @include(if: \$shouldFetchProductItinerary) { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryAttributes } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryAttributes } } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment AddressAttributes on Address { streets city state country postalCode }  fragment GeoCoordinateAttributes on GeoCoordinate { latitude longitude }  fragment BookingStartPointAttributes on BookingStartPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } startPointType startPointDateTime rawStartPointText localAddress userEnteredFreeTextValue }  fragment BookingEndPointAttributes on BookingEndPoint { address { __typename ...AddressAttributes } geoCoordinate { __typename ...GeoCoordinateAttributes } instructions { text } endPointType endPointDateTime rawEndPointText localAddress }  fragment BookingTravelInformationAttributes on BookingTravelInformation { departureDateTime { departureDate departureTime productDateTime productTimezone { zoneId } operatorOpeningHours { opensAt closesAt } } canUseAnyStartPoint pickupLocationAvailable pickupLocationSelected productItinerary { __typename ...ItineraryDurationAttributes } startPoints { __typename ...BookingStartPointAttributes } endPoints { __typename ...BookingEndPointAttributes } stashedStartPointRawText }  fragment BookingAgeBandCountAttributes on BookingAgeBandCount { ageBand count }  fragment BookingTravellerAttributes on BookingTraveller { ageBand firstName lastName leadTraveller id }  fragment BookingAllowedActionsAttributes on BookingAllowedActions { canCancelBooking canChangeCard canCreateRefundRequest canContactTourOperator canGetTickets canEditBooking canChangeDate canUpdateTravelers canChangeTourOption canEditBookingInformation canPayNow canShareWithTravelCompanions }  fragment ReviewerAttributes on Reviewer { userIdentifierType userIdentifierValue username }  fragment ReviewAttributes on Review { reviewer { __typename ...ReviewerAttributes } reviewBody { text locale originalLocale } machineTranslated machineTranslationProvider title { text } published username provider rating id }  fragment ExploreBannerAttributes on ExploreBanner { id title content cta }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ExploreProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: \$includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ExploreShowMoreAttributes on ExploreShowMore { count appliedFilters { tag { id } destination { id name } } }  fragment ExploreProductShelfAttributes on ExploreProductShelf { title products { __typename ...ExploreProductAttributes } showMore { __typename ...ExploreShowMoreAttributes } }  fragment ExploreDisclaimerShelfAttributes on ExploreDisclaimerShelf { id disclaimerTarget }  fragment BookingsExploreShelfAttributes on BookingItemResult { shelves(featureFlags: \$featureFlags, deviceLocation: \$deviceLocation) { __typename id ... on ExploreBanner { __typename ...ExploreBannerAttributes } ... on ExploreProductShelf { __typename ...ExploreProductShelfAttributes } ... on ExploreDisclaimerShelf { __typename ...ExploreDisclaimerShelfAttributes } } }  fragment BookingItemResultAttributes on BookingItemResult { __typename bookingReference: id externalTicket { ticketUrl } bookingItinerary { id } fullPrice { __typename ...PriceAttributes } discountedPrice { __typename ...PriceAttributes } tourLanguage { language optionType } tourGrade { name } booker { firstName lastName email } bookedOnDateTime bookedProduct { name supplier { code name } inclusions exclusions } product { __typename productCode description { text } ticketDetails { beforeYouGo { text } type } contactInformation { phone { __typename ...PhoneNumberAttributes } whatsApp { countryCode phoneNumber } } defaultPhoto { __typename ...PhotoAttributes } primaryDestination { __typename ...DestinationAttributes } primaryLocation { __typename ...ProductLocationAttributes } isNonRefundable enhancedSafetyMeasures { safetyMeasures { localisedText } tourOperatorNotes } cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription policyType } ...BookingProductItineraryAttributes } travelInformation { __typename ...BookingTravelInformationAttributes } travellerInfo { summary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } } travellers { __typename ...BookingTravellerAttributes } } allowedActions { __typename ...BookingAllowedActionsAttributes } status refundStatus requiresEmailRedemption review { hasSubmittedReview review { __typename ...ReviewAttributes } } cancellationPolicy { cancellationPolicyText freeCancellationAllowed freeCancellationDetails { dueDateTimeForFreeCancellation cancellationTimezone { zoneId } } } tickets { ticketCode } voucherInfo { voucherType voucherCode exchangePoint redemptionLocations { __typename ...ProductLocationAttributes } redemptionInstructions { text } } reviewEligibility { ineligibilityReason isEligible } ...BookingsExploreShelfAttributes }"

  /**
   * Response data is read through a list adapter over MeDataAdapter, with false
   * passed straight to CommonAdapters.list.
   */
  override fun adapter(): Adapter<DetailedBookingData> =
      MeDataAdapter.obj(false)

  override fun rootField(): CompiledField {
    val type = CustomQuery
    val conditions = emptyList<CompiledCondition>()
    val arguments = emptyList<Any>()
    // Root field named data, typed CustomQuery, carrying the selection tree from
    // BookingItemDetailQuerySelections.root; no arguments or conditions are passed to the builder.
    return CompiledField.Builder("data", type).selections(BookingItemDetailQuerySelections.root).build()
  }

  /**
   * Writes variable name and value pairs in order, so the writer must already be inside a JSON
   * object opened by the caller; withKeys is not consulted. Example: bookingId "B1",
   * destinationImageInput Absent and shouldFetchProductItinerary true write bookingId "B1",
   * includeReviews false and shouldFetchProductItinerary true, with destinationImageInput,
   * featureFlags and deviceLocation left out.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean
  ) {
    // bookingId is declared ID! and is written as a plain string with no adapter, ahead of every
    // optional variable.
    writer.name("bookingId")
    writer.value(this@BookingItemDetailQuery.bookingId)
    // Absent leaves the key out entirely, so the server sees the variable as not provided; a
    // Present holding null still writes the key, with a JSON null value.
    if (this@BookingItemDetailQuery.destinationImageInput is Optional.Present<*>) {
      writer.name("destinationImageInput")
      // The cast holds because of the check above. present() unwraps the Present, nullable() lets
      // a null value through as JSON null, and obj(false) writes a non-null value as an object
      // with ADAPTER_5.
      MultiTypeAdapter.ADAPTER_5.obj(false).nullable().present().toJson(writer, customScalarAdapters, this@BookingItemDetailQuery.destinationImageInput as Optional.Present<Any?>)
    }
    // Written as false for every instance, so the server skips the reviewSummary selection guarded
    // by @include(if: $includeReviews).
    writer.name("includeReviews")
    val booleanAdapter = BooleanAdapter
    booleanAdapter.toJson(writer, customScalarAdapters, false)
    // When false, the @include on Product.itinerary drops the whole itinerary block from the
    // response; when true it is requested.
    writer.name("shouldFetchProductItinerary")
    booleanAdapter.toJson(writer, customScalarAdapters, this@BookingItemDetailQuery.shouldFetchProductItinerary)
  }

  /**
   * Only bookingId, destinationImageInput and shouldFetchProductItinerary are read from the two
   * instances; the other variable slots are constants shared by every instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookingItemDetailQuery) return false
    if (bookingId != other.bookingId) return false
    // Uses Optional equality, so an Absent input and a Present holding null are not equal.
    if (destinationImageInput != other.destinationImageInput) return false
    if (Optional.Absent != Optional.Absent) return false
    if (Optional.Absent != Optional.Absent) return false
    if (shouldFetchProductItinerary != other.shouldFetchProductItinerary) return false
    return true
  }

  /**
   * Folds the six variable slots in toString order with the usual 31 multiplier; only bookingId,
   * destinationImageInput and shouldFetchProductItinerary vary, so queries that equals treats as
   * equal always hash alike.
   */
  override fun hashCode(): Int {
    var result = bookingId.hashCode()
    result = 31 * result + destinationImageInput.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + (false).hashCode()
    result = 31 * result + shouldFetchProductItinerary.hashCode()
    return result
  }

  /**
   * featureFlags, deviceLocation and includeReviews are printed as their fixed values, since the
   * instance holds no fields for them.
   */
  override fun toString(): String = "BookingItemDetailQuery(bookingId=$bookingId, destinationImageInput=$destinationImageInput, featureFlags=${Optional.Absent}, deviceLocation=${Optional.Absent}, includeReviews=false, shouldFetchProductItinerary=$shouldFetchProductItinerary)"
}
