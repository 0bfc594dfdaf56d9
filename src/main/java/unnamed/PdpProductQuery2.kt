/*
 * Describes one GraphQL product-detail query for the Apollo client. It carries the operation text,
 * its fixed id and name, the response adapter and the compiled root field, and it writes the
 * variables the server needs. Only five of the document's eight variables come from the
 * constructor; includeReviews, reviewsLimit and userPhotosLimit are fixed at true, 10 and 5 inside
 * serializeVariables, hashCode and toString. The response is read through ProductQueryAdapter2
 * into ProductReviewsData2. Equality rests on the five constructor values alone, which stays
 * consistent with hashCode because the fixed values never differ between instances.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * productCode is sent as the non-null ID variable. The three Optional values feed the feature-flag
 * and device-location arguments, and supplierPhotosLimit caps the supplier photo set. Instances
 * are compared and hashed by value, so two queries built from the same arguments act as the same
 * map key.
 */
class PdpProductQuery2(val productCode: String, val supplierPhotosLimit: Int, val exploreFeatureFlags: Optional<*>,
        val productFeatureFlags: Optional<*>, val exploreDeviceLocation: Optional<*>) : Query<ProductReviewsData2> {
    /**
     * Wraps ProductQueryAdapter2 as an object adapter with buffering off; that adapter parses the
     * response's data object into ProductReviewsData2.
     */
    override fun adapter(): Adapter<ProductReviewsData2> {
        return ProductQueryAdapter2.obj(false)
    }
    /**
     * Returns a fixed operation id that does not depend on any variable, so every instance reports
     * the same id whatever its arguments.
     */
    override fun id(): String {
        return "461c877ff6fe0fdf9cb30602aaaae56330e266334a84cdbbb8fbab41887c89a2"
    }
    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String {
        return "pdpProduct"
    }
    override fun document(): String {
        return "query pdpProduct(\$productCode: ID!, \$includeReviews: Boolean!, \$reviewsLimit: Int!, \$userPhotosLimit: Int!, \$supplierPhotosLimit: Int!, \$exploreFeatureFlags: [ExploreFeatureFlag!], \$productFeatureFlags: [ProductFeatureFlag!], \$exploreDeviceLocation: ExploreDeviceLocation) { product(productCode: \$productCode) { __typename ...PdpProductAttributes featuredReviews(pagination: { offset: 0 limit: 5 } ) { reviews { __typename ...ReviewAttributes } } } reviews: reviews(productCode: \$productCode, provider: ALL, pagination: { offset: 0 limit: \$reviewsLimit } ) { __typename ...ReviewAttributes } merchandisingMetrics(productCode: \$productCode) { daysToBookingInAdvanceAvg } }"+
        "  fragment PriceAttributes on Money { amount currency }"+
        "  fragment MoneyAttributes on Money { amount currency }"+
        "  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }"+
        "  fragment PDPPricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } specialOfferEndDate maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes inDestinationFeesText } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType priceVariesByGroupSize }"+
        "  fragment ImageSizeAttributes on ImageSize { width height url }"+
        "  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }"+
        "  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }"+
        "  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }"+
        "  fragment PDPItineraryDurationAttrubutes on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }"+
        "  fragment ProductPointsOfInterestAttributes on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...PDPItineraryDurationAttrubutes } admission } }"+
        "  fragment ProductMultiDayTourItineraryDayAttributes on ProductMultiDayTourItineraryDay { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } accommodation { text } }"+
        "  fragment ProductMultiDayTourItineraryAttributes on ProductMultiDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } days { __typename ...ProductMultiDayTourItineraryDayAttributes } numberOfDays startPoint { meetingPointName variation } endPoint { text } }"+
        "  fragment ProductItineraryStartPointAttributes on ProductItineraryStartPoint { variation meetingPointName }"+
        "  fragment ProductSingleDayTourItineraryAttributes on ProductSingleDayTourItinerary { duration { __typename ...PDPItineraryDurationAttrubutes } startPoint { __typename ...ProductItineraryStartPointAttributes } pointsOfInterest { __typename ...ProductPointsOfInterestAttributes } endPoint { text } }"+
        "  fragment VelvizoExperienceAwardsFragment on VelvizoExperienceAwards { description year }"+
        "  fragment GenericLogisticsPointAttributes on ProductLogisticsPoint { address { readableFormat } locationCoordinate { latitude longitude } locationInstructions }"+
        "  fragment ProductLogisticsPointAttributes on ProductLogisticsPoint { __typename ... on ProductStartPoint { __typename ...GenericLogisticsPointAttributes } ... on ProductEndPoint { __typename ...GenericLogisticsPointAttributes } ... on ProductStartEndPoint { __typename ...GenericLogisticsPointAttributes } }"+
        "  fragment ProductMeetingPointInfoAttributes on ProductMeetingPointInfo { logisticsPoints { __typename ...ProductLogisticsPointAttributes } pickupAvailable pickupPointCount startPointCount endPointCount }"+
        "  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }"+
        "  fragment ProductInclusionExclusionDetailAttributes on InclusionExclusionDetail { text { title description } category type extraCharge { defaultUnitPrice { amount currency } calculationStrategy } }"+
        "  fragment ProductFaqAttributes on ProductFaq { published question { text } answer { text } }"+
        "  fragment UniqueContentAttributes on UniqueContent { briefDescription { text } longDescription { text } insiderTips { text } highlights { text } }"+
        "  fragment ProductFeatureAttributes on ProductFeature { featureType featureText secondaryText }"+
        "  fragment ProductShortDescriptionAttributes on ProductShortDescription { __typename ... on ProductDescription { description } ... on ProductHighlights { highlights } }"+
        "  fragment ProductFullDescriptionAttributes on ProductFullDescription { highlights { highlights } longDescription { description } insiderTips }"+
        "  fragment AdditionalInformationItemAttributes on AdditionalInformationItem { type localisedText { text locale originalLocale } }"+
        "  fragment AdditionalInformationAttributes on AdditionalInformation { shortDescription items { __typename ...AdditionalInformationItemAttributes } }"+
        "  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }"+
        "  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }"+
        "  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }"+
        "  fragment ExploreProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: \$includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }"+
        "  fragment ExploreShowMoreAttributes on ExploreShowMore { count appliedFilters { tag { id } destination { id name } } }"+
        "  fragment ExploreProductShelfAttributes on ExploreProductShelf { title products { __typename ...ExploreProductAttributes } showMore { __typename ...ExploreShowMoreAttributes } }"+
        "  fragment ExploreDisclaimerShelfAttributes on ExploreDisclaimerShelf { id disclaimerTarget }"+
        "  fragment SupplierAttributes on Supplier { code name contactAddress { formatted } contactEmail business dsaApproved tradeRegistration { registrationNumber tradeRegisterName } dsaLegalNotice }"+
        "  fragment PdpProductAttributes on Product { productCode pricingInfo { __typename ...PDPPricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: \$includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { city country } primaryDestination { id } voucherRedemptionLocations { displayName latitude longitude readableFormat } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription } itinerary(featureFlags: \$productFeatureFlags) { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryAttributes } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryAttributes } } velvizoExperienceAwards { __typename ...VelvizoExperienceAwardsFragment } meetingPointInfo(featureFlags: \$productFeatureFlags) { __typename ...ProductMeetingPointInfoAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: \$supplierPhotosLimit) { __typename ...PhotosAttributes } description { text } inclusions { __typename ...ProductInclusionExclusionDetailAttributes } isEligibleForCart exclusions { __typename ...ProductInclusionExclusionDetailAttributes } offeredLanguages { code localizedName } tourGuideLanguageInfo { description languages } faq { __typename ...ProductFaqAttributes } userPhotos: photos(source: USER, limit: \$userPhotosLimit) { __typename ...PhotosAttributes } ticketType uniqueContent { __typename ...UniqueContentAttributes } travelerPickup { type } primaryBadge productFeatures { __typename ...ProductFeatureAttributes } shortDescription { __typename ...ProductShortDescriptionAttributes } fullDescription { __typename ...ProductFullDescriptionAttributes } additionalInformation { __typename ...AdditionalInformationAttributes } shelves(featureFlags: \$exploreFeatureFlags, deviceLocation: \$exploreDeviceLocation) { __typename id ... on ExploreProductShelf { __typename ...ExploreProductShelfAttributes } ... on ExploreDisclaimerShelf { __typename ...ExploreDisclaimerShelfAttributes } } status supplier { __typename ...SupplierAttributes } isSoldOut contactInformation { phone { e164Formatted } } }"+
        "  fragment ReviewerAttributes on Reviewer { userIdentifierType userIdentifierValue username }"+
        "  fragment ReviewAttributes on Review { reviewer { __typename ...ReviewerAttributes } reviewBody { text locale originalLocale } machineTranslated machineTranslationProvider title { text } published username provider rating id }"
    }
    /**
     * Writes all eight variables the document declares, each as a name followed by its value, in
     * the order the document lists them. The three fixed values are written as literals, so the
     * server always receives includeReviews true, 10 reviews and 5 user photos.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each name written must equal a variable declared in document(), because the server binds
        // values by these names.
        writer.name("productCode")
        // Writes productCode and then the name of the next variable
        StringHelpers.writeNamedString(productCode, "value", writer, productCode, "includeReviews")
        // The value for includeReviews, whose name the previous call wrote.
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
        writer.name("reviewsLimit")
        // The top-level reviews page size: the first 10 reviews from offset 0.
        IntAdapter.toJson(writer, customScalarAdapters, 10)
        writer.name("userPhotosLimit")
        // The limit for the USER photo set.
        IntAdapter.toJson(writer, customScalarAdapters, 5)
        writer.name("supplierPhotosLimit")
        // Sent as given. The query text uses it as the limit for the SUPPLIER_PROVIDED photos.
        IntAdapter.toJson(writer, customScalarAdapters, supplierPhotosLimit)
        writer.name("exploreFeatureFlags")
        // The Optional is passed to optionalAdapter, which wraps a nullable list of object
        // adapters. This matches the nullable list type the document declares for
        // exploreFeatureFlags.
        CommonAdapters.optionalAdapter(ApolloScalarAdapter.idAdapter.obj(false).list().nullable()).toJson(writer, customScalarAdapters, exploreFeatureFlags)
        writer.name("productFeatureFlags")
        // The same wrapping as above, here for the nullable ProductFeatureFlag list.
        CommonAdapters.optionalAdapter(ValueAdapter.KIND_10.obj(false).list().nullable()).toJson(writer, customScalarAdapters, productFeatureFlags)
        writer.name("exploreDeviceLocation")
        // A nullable single object rather than a list, matching the ExploreDeviceLocation input
        // type.
        CommonAdapters.optionalAdapter(ExploreDeviceLocationAdapter.obj(false).nullable()).toJson(writer, customScalarAdapters, exploreDeviceLocation)
    }
    /**
     * Builds the root compiled field named data, of type CustomQuery, with its selections taken
     * from ProductReviewSelections.rootSelections. Apollo walks this tree when reading or writing
     * the response in its normalized cache.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", CustomQuery,
        ).selections( ProductReviewSelections.rootSelections
        ).build(
        )
    }
    /**
     * Checks identity first, then type, then the fields. Any other class, and null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpProductQuery2) return false
        // Compares only the constructor values. The fixed variables are the same for every
        // instance, so leaving them out changes no result.
        return productCode == other.productCode
                && supplierPhotosLimit == other.supplierPhotosLimit
                && exploreFeatureFlags == other.exploreFeatureFlags
                && productFeatureFlags == other.productFeatureFlags
                && exploreDeviceLocation == other.exploreDeviceLocation
    }
    /**
     * A standard 31-multiplier hash over all eight variable values in the document's order, with
     * the fixed ones included. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = productCode.hashCode()
        // true.hashCode() is 1231, so for productCode "a" (hash 97) this step gives 31*97 + 1231 =
        // 4238.
        result = 31 * result + true.hashCode()
        // Adds the fixed reviewsLimit: in the same example, 31*4238 + 10 = 131388.
        result = 31 * result + 10
        // Adds the fixed userPhotosLimit: 31*131388 + 5 = 4073033.
        result = 31 * result + 5
        // With supplierPhotosLimit 3 this gives 31*4073033 + 3 = 126264026. The next multiply
        // already exceeds the Int range and wraps.
        result = 31 * result + supplierPhotosLimit
        result = 31 * result + exploreFeatureFlags.hashCode()
        result = 31 * result + productFeatureFlags.hashCode()
        result = 31 * result + exploreDeviceLocation.hashCode()
        return result
    }
    /**
     * Lists the fixed values beside the constructor values, so the text shows every variable that
     * is sent.
     */
    override fun toString(): String {
        return "PdpProductQuery(productCode=$productCode, includeReviews=true, reviewsLimit=10, userPhotosLimit=5, supplierPhotosLimit=$supplierPhotosLimit, exploreFeatureFlags=$exploreFeatureFlags, productFeatureFlags=$productFeatureFlags, exploreDeviceLocation=$exploreDeviceLocation)"
    }

}
