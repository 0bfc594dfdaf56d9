/*
 * Describes the explore GraphQL operation for Apollo: its fixed document and id, the adapter that
 * parses the response into ExploreData, the compiled root field and the writer for its variables.
 * The document declares five variables, but only three are properties. includeDescription is
 * always sent as false, and tagImageTypes is never sent. equals, hashCode and toString follow the
 * same split, treating the last two as constants, so two queries are equal exactly when their
 * three properties match.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public class ExploreQuery(
    public val destinationImageInput: Optional<*>,
    public val exploreInput: ExploreInput,
    public val includeReviews: Boolean,
) : Query<ExploreData> {
    /**
     * Apollo can send this id in place of document(), for example with persisted queries, so it
     * has to change whenever the document text changes.
     */
    override fun id(): String = "5186cb5f4084a8ded3e0e8b6ed5b7957aacade18d27d7358cc74961db2f1367f"

    override fun name(): String = "explore"

    override fun document(): String = "query explore(\$destinationImageInput: DestinationImageInput, \$exploreInput: ExploreInput!, \$includeReviews: Boolean!, \$includeDescription: Boolean!, \$tagImageTypes: [TagImageType!]) { explore(input: \$exploreInput) { __typename ...ExploreAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ExploreBookingItemAttributes on BookingItemResult { bookingReference: id confirmationId: bookingItinerary { id } bookedProduct { name } product { productCode defaultPhoto { __typename ...PhotoAttributes } primaryDestination { id image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } } isNonRefundable } travelInformation { departureDateTime { departureTime productDateTime productTimezone { zoneId } } } status refundStatus }  fragment ExploreScreenAssociatedAttributes on ExploreScreenAssociations { destination { __typename ...DestinationAttributes } bookingItem { __typename ...ExploreBookingItemAttributes } }  fragment AttractionAttributes on Attraction { id destination { id name parentName } description @include(if: \$includeDescription) { text } shortDescription { text } name imageSizes { __typename ...ImageSizeAttributes } productCount roundedProductCount }  fragment ExploreAttractionShelfAttributes on ExploreAttractionShelf { title attractions { __typename ...AttractionAttributes } }  fragment ExploreBannerAttributes on ExploreBanner { id title content cta }  fragment ExploreDestinationShelfAttributes on ExploreDestinationShelf { title destinations { __typename ...DestinationAttributes } }  fragment ExploreCrmContentCardShelfAttributes on ExploreCrmContentCardShelf { id }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment ExploreProductAttributes on Product { productCode pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) @include(if: \$includeReviews) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ExploreTagAttributes on Tag { id localisedName images(types: \$tagImageTypes) { type width height url } }  fragment ExploreShowMoreAttributes on ExploreShowMore { count appliedFilters { tag { id } destination { id name } } }  fragment ExploreProductsForTagShelfAttributes on ExploreProductsForTagShelf { title products { __typename ...ExploreProductAttributes } tag { __typename ...ExploreTagAttributes } showMore { __typename ...ExploreShowMoreAttributes } }  fragment ExploreProductShelfAttributes on ExploreProductShelf { title products { __typename ...ExploreProductAttributes } showMore { __typename ...ExploreShowMoreAttributes } }  fragment ExploreTagShelfAttributes on ExploreTagShelf { title tags { __typename ...ExploreTagAttributes } }  fragment ExploreProductWithDistanceAttributes on ExploreProductWithDistance { product { __typename ...ExploreProductAttributes primaryDestination { __typename ...DestinationAttributes } } distance { kilometres miles } }  fragment ExploreProductWithDistanceShelfAttributes on ExploreProductWithDistanceShelf { title products { __typename ...ExploreProductWithDistanceAttributes } }  fragment ExploreDisclaimerShelfAttributes on ExploreDisclaimerShelf { id disclaimerTarget }  fragment ExploreShelfAttributes on ExploreShelf { __typename id ... on ExploreAttractionShelf { __typename ...ExploreAttractionShelfAttributes } ... on ExploreBanner { __typename ...ExploreBannerAttributes } ... on ExploreDestinationShelf { __typename ...ExploreDestinationShelfAttributes } ... on ExploreCrmContentCardShelf { __typename ...ExploreCrmContentCardShelfAttributes } ... on ExploreProductsForTagShelf { __typename ...ExploreProductsForTagShelfAttributes } ... on ExploreProductShelf { __typename ...ExploreProductShelfAttributes } ... on ExploreTagShelf { __typename ...ExploreTagShelfAttributes } ... on ExploreProductWithDistanceShelf { __typename ...ExploreProductWithDistanceShelfAttributes } ... on ExploreDisclaimerShelf { __typename ...ExploreDisclaimerShelfAttributes } }  fragment ExploreHeaderAttributes on ExploreHeader { title link { localisedText roundedLocalisedText } associations { __typename ...ExploreScreenAssociatedAttributes } shelves { __typename ...ExploreShelfAttributes } }  fragment ExploreAttributes on ExploreScreen { type currentHeader: header { __typename ...ExploreHeaderAttributes } shelves { __typename ...ExploreShelfAttributes } }"

    /**
     * obj(false) wraps the generated field adapter as an object adapter that reads the response
     * without buffering it first.
     */
    override fun adapter(): Adapter<ExploreData> =
            ExploreFieldAdapter.obj(false)

    /**
     * Apollo's normalized cache reads and writes this operation's data through these selections,
     * so they have to match the document's selection set.
     */
    override fun rootField(): CompiledField {
        val rootType = CustomQuery
        val conditions = emptyList<CompiledCondition>()
        val arguments = emptyList<Any>()
        val selections = ExploreQueryFields.exploreFieldSelections
        // The root field is "data" and takes no arguments. Its selections come from
        // ExploreQueryFields.exploreFieldSelections.
        return CompiledField.Builder("data", rootType).selections(selections).build()
    }

    /**
     * Writes name/value pairs into a JSON object the caller has opened; withDefaultValues does not
     * change the output. For an absent destinationImageInput and includeReviews = true the result
     * is {"exploreInput": …, "includeReviews": true, "includeDescription": false}.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // destinationImageInput is an Optional.Present and the document declares it nullable, so it
        // goes through present(nullable(...)).writePresent rather than a plain toJson.
        // An absent one is left out of the variables.
        if (destinationImageInput is Optional.Present<*>) {
            writer.name("destinationImageInput")
            DestinationImageInputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, destinationImageInput as Optional.Present<DestinationImageInput?>)
        }
        // exploreInput is non-null in the document, so it is written on every call through its
        // generated input adapter.
        writer.name("exploreInput")
        ExploreInputAdapter.obj(false).toJson(writer, customScalarAdapters, exploreInput)
        writer.name("includeReviews")
        val booleanAdapter = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, includeReviews)
        // Always false, so @include(if: $includeDescription) in AttractionAttributes removes
        // description { text } from every attraction requested.
        writer.name("includeDescription")
        // tagImageTypes is not written at all, so images(types: $tagImageTypes) in
        // ExploreTagAttributes gets no supplied value.
        booleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    /**
     * Only the three properties are compared; includeDescription and tagImageTypes are fixed in
     * this class, so they cannot differ between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if(other !is ExploreQuery) {
            return false
        }
        // Optional.Absent equals only Absent, and two Present values are equal when their wrapped
        // inputs are equal.
        if(destinationImageInput != other.destinationImageInput) {
            return false
        }
        if(exploreInput != other.exploreInput) {
            return false
        }
        if(includeReviews != other.includeReviews) {
            return false
        }
        return true
    }

    /**
     * Uses the usual factor-31 scheme on the three properties, then folds in the constant
     * includeDescription and tagImageTypes values. Those are the same for every instance, so equal
     * queries still hash equally. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = destinationImageInput.hashCode()
        result = result * 31 + exploreInput.hashCode()
        result = result * 31 + includeReviews.hashCode()
        // false.hashCode() is 1237 on the JVM, so this step is result * 31 + 1237 for every query.
        result = result * 31 + false.hashCode()
        result = result * 31 + Optional.Absent.hashCode()
        return result
    }

    /**
     * Lists all five document variables, the last two with the fixed values this class always
     * uses.
     */
    override fun toString(): String {
        return "ExploreQuery(destinationImageInput=$destinationImageInput, exploreInput=$exploreInput, " +
            "includeReviews=$includeReviews, includeDescription=false, tagImageTypes=${Optional.Absent})"
    }
}
