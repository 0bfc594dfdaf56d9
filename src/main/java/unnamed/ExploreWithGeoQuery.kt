/*
 * An Apollo query operation for the explore screen for a geographic input. It supplies the
 * operation id, name and GraphQL text, a root field tree, the response adapter into
 * ExploreGeoWrapper, and the JSON variables. Three variables come from constructor properties.
 * includeDescription is always written as false, and tagImageTypes is never written. equals,
 * hashCode and toString treat those two as the same fixed values, so two queries with equal
 * properties behave alike everywhere.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public class ExploreWithGeoQuery(
    public val destinationImageInput: Optional<DestinationImageInput?>,
    public val exploreInput: ExploreGeoInput,
    public val includeReviews: Boolean,
) : Query<ExploreGeoWrapper> {
  /**
   * A fixed id string, returned as is and not computed from the document text.
   */
  public override fun id(): String = "d96074273179ed6979272ded7b8ec0193ce2cf9de29947ed68dde34e41e5cbe8"

  /**
   * Matches the operation name in the document's query header.
   */
  public override fun name(): String = "exploreWithGeo"

  public override fun document(): String =
    "query exploreWithGeo(\$destinationImageInput: DestinationImageInput, \$exploreInput: ExploreGeoInput!, \$includeReviews: Boolean!, \$includeDescription: Boolean!, \$tagImageTypes: [TagImageType!]) { exploreGeo(input: \$exploreInput) { __typename ...ExploreAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ExploreBookingItemAttributes on BookingItemResult { bookingReference: id confirmationId: bookingItinerary { id } bookedProduct { name } product { productCode defaultPhoto { __typename ...PhotoAttributes } primaryDestination { id image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } } isNonRefundable } travelInformation { departureDateTime { departureTime productDateTime productTimezone { zoneId } } } status refundStatus }  fragment ExploreScreenAssociatedAttributes on ExploreScreenAssociations { destination { __typename ...DestinationAttributes } bookingItem { __typename ...ExploreBookingItemAttributes } }  fragment AttractionAttributes on Attraction { id destination { id name parentName } description @include(if: \$includeDescription) { text } shortDescription { text } name imageSizes { __typename ...ImageSizeAttributes } productCount roundedProductCount }  fragment ExploreAttractionShelfAttributes on ExploreAttractionShelf { title attractions { __typename ...AttractionAttributes } }  fragment ExploreBannerAttributes on ExploreBanner { id title content cta }  fragment ExploreDestinationShelfAttributes on ExploreDestinationShelf { title destinations { __typename ...DestinationAttributes } }  fragment ExploreCrmContentCardShelfAttributes on ExploreCrmContentCardShelf { id }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment ExploreProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: \$includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ExploreTagAttributes on Tag { id localisedName images(types: \$tagImageTypes) { type width height url } }  fragment ExploreShowMoreAttributes on ExploreShowMore { count appliedFilters { tag { id } destination { id name } } }  fragment ExploreProductsForTagShelfAttributes on ExploreProductsForTagShelf { title products { __typename ...ExploreProductAttributes } tag { __typename ...ExploreTagAttributes } showMore { __typename ...ExploreShowMoreAttributes } }  fragment ExploreProductShelfAttributes on ExploreProductShelf { title products { __typename ...ExploreProductAttributes } showMore { __typename ...ExploreShowMoreAttributes } }  fragment ExploreTagShelfAttributes on ExploreTagShelf { title tags { __typename ...ExploreTagAttributes } }  fragment ExploreProductWithDistanceAttributes on ExploreProductWithDistance { product { __typename ...ExploreProductAttributes primaryDestination { __typename ...DestinationAttributes } } distance { kilometres miles } }  fragment ExploreProductWithDistanceShelfAttributes on ExploreProductWithDistanceShelf { title products { __typename ...ExploreProductWithDistanceAttributes } }  fragment ExploreDisclaimerShelfAttributes on ExploreDisclaimerShelf { id disclaimerTarget }  fragment ExploreShelfAttributes on ExploreShelf { __typename id ... on ExploreAttractionShelf { __typename ...ExploreAttractionShelfAttributes } ... on ExploreBanner { __typename ...ExploreBannerAttributes } ... on ExploreDestinationShelf { __typename ...ExploreDestinationShelfAttributes } ... on ExploreCrmContentCardShelf { __typename ...ExploreCrmContentCardShelfAttributes } ... on ExploreProductsForTagShelf { __typename ...ExploreProductsForTagShelfAttributes } ... on ExploreProductShelf { __typename ...ExploreProductShelfAttributes } ... on ExploreTagShelf { __typename ...ExploreTagShelfAttributes } ... on ExploreProductWithDistanceShelf { __typename ...ExploreProductWithDistanceShelfAttributes } ... on ExploreDisclaimerShelf { __typename ...ExploreDisclaimerShelfAttributes } }  fragment ExploreHeaderAttributes on ExploreHeader { title link { localisedText roundedLocalisedText } associations { __typename ...ExploreScreenAssociatedAttributes } shelves { __typename ...ExploreShelfAttributes } }  fragment ExploreAttributes on ExploreScreen { type currentHeader: header { __typename ...ExploreHeaderAttributes } shelves { __typename ...ExploreShelfAttributes } }"

  /**
   * Builds a field tree of type CustomQuery with the shared selections attached; the builder is
   * given no arguments or conditions.
   */
  public override fun rootField(): CompiledField {
    val type = CustomQuery
    val condition = emptyList<CompiledCondition>()
    val arguments = emptyList<Any?>()
    val selections = ExploreQuerySelections.exploreGeoField
    // Root field is named "data" and takes no arguments; the real selections come from
    // ExploreQuerySelections.exploreGeoField.
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  /**
   * The false passed to obj is its buffered flag, so fields are read in stream order without first
   * buffering the JSON object.
   */
  public override fun adapter() = ExploreGeoAdapter.obj(false)

  /**
   * Writes each variable as a name followed by its value, in this order: destinationImageInput,
   * exploreInput, includeReviews, includeDescription.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // An absent destinationImageInput is left out of the variables.
    if (destinationImageInput is Optional.Present<*>) {
      writer.name("destinationImageInput")
      // nullable() writes a Present holding null as JSON null, unlike Absent, which writes
      // nothing. present() unwraps the Optional before the object adapter runs.
      DestinationImageInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, destinationImageInput as Optional.Present<DestinationImageInput?>)
    }
    writer.name("exploreInput")
    // exploreInput is non-null in the declaration, so it is always written.
    GraphqlTypeAdapter.voidAdapter.obj(false).toJson(writer, customScalarAdapters, exploreInput)
    writer.name("includeReviews")
    // One BooleanAdapter serves both boolean variables.
    val booleanAdapter = BooleanAdapter
    // With false, reviewSummary is left out of the response through @include, as GraphQL defines
    // for that directive.
    booleanAdapter.toJson(writer, customScalarAdapters, includeReviews)
    writer.name("includeDescription")
    // Value for includeDescription; false makes the @include on
    // the attraction description always drop that field.
    booleanAdapter.toJson(writer, customScalarAdapters, false)
    // tagImageTypes is always absent and is not written
  }

  /**
   * Equality compares only the three constructor properties. includeDescription and tagImageTypes
   * are fixed, so leaving them out agrees with hashCode, where they add the same terms for every
   * instance.
   */
  public override fun equals(other: Any?): Boolean =
      this === other || (other is ExploreWithGeoQuery && destinationImageInput == other.destinationImageInput &&
      exploreInput == other.exploreInput && includeReviews == other.includeReviews
      )

  public override fun hashCode(): Int {
    // includeDescription is always false and tagImageTypes always absent
    val h = (((destinationImageInput.hashCode() * 31 + exploreInput.hashCode()) * 31 + includeReviews.hashCode()) * 31 + false.hashCode()) * 31
    // The Absent hash stands for tagImageTypes and is added after the final multiplication, as the
    // last term.
    return Optional.Absent.hashCode() + h
  }

  /**
   * Also reports the two fixed variables, so the text shows what is sent as false and what is left
   * out.
   */
  public override fun toString(): String =
      "ExploreWithGeoQuery(destinationImageInput=$destinationImageInput, exploreInput=$exploreInput, includeReviews=$includeReviews, includeDescription=false, tagImageTypes=${Optional.Absent})"
}
