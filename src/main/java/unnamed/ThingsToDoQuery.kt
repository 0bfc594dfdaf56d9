/*
 * Describes the Apollo GraphQL query ThingsToDo. document() holds the query text with its
 * fragments, serializeVariables writes the variables as JSON, rootField() gives the compiled
 * selection tree, and adapter() parses the response into MarketingData. The document declares nine
 * variables but the class stores seven: includeDescription is fixed to true and
 * destinationImageInput is never written. equals, hashCode and toString compare, hash and print
 * the seven stored values and treat the other two as constants. Two instances with equal fields
 * therefore stand for the same request.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ThingsToDoQuery(
    val entityId: TypedEntityId,
    val includeProducts: Boolean,
    val includeDebugInfo: Boolean,
    val includeFilters: Boolean,
    val includeMarketing: Boolean,
    val includeMapData: Boolean,
    val input: ThingsToDoInput,
) : Query<MarketingData> {
    /**
     * The response adapter is TravelContentAdapter wrapped as an unbuffered object adapter.
     */
    override fun adapter(): Adapter<MarketingData> = TravelContentAdapter.obj(false)

    override fun document(): String =
        "query ThingsToDo(\$destinationImageInput: DestinationImageInput, \$entityId: TypedEntityId!, \$includeProducts: Boolean!, \$includeDebugInfo: Boolean!, \$includeDescription: Boolean!, \$includeFilters: Boolean!, \$includeMarketing: Boolean!, \$includeMapData: Boolean!, \$input: ThingsToDoInput!) { marketingContent(input: \$entityId) @include(if: \$includeMarketing) { __typename ...AttractionAttributes ...DestinationAttributes } thingsToDo(input: \$input) { dynamicTagFilters @include(if: \$includeFilters) { selected tag { id localisedName } } filters @include(if: \$includeFilters) { __typename ...ProductListFilterAttributes } products @include(if: \$includeProducts) { items { product { __typename ...ThingsToDoProductCardAttributes } } sortDebugInfo @include(if: \$includeDebugInfo) { __typename ...ThingsToDoDebugInfoAttributes } totalPageCount totalProductCount roundedTotalProductCount } map @include(if: \$includeMapData) { pins { __typename ... on ProductListAttractionMapPin { __typename ...CoordinateAttributes attraction { id name imageSizes { url } destination { coordinate { latitude longitude } } } } ... on ProductListProductMapPin { __typename ...CoordinateAttributes product { __typename ...ThingsToDoProductCardAttributes } } } } } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment AttractionAttributes on Attraction { id destination { id name parentName } description @include(if: \$includeDescription) { text } shortDescription { text } name imageSizes { __typename ...ImageSizeAttributes } productCount roundedProductCount }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment TTDUrlDestinationAttributes on Destination { canonicalName id }  fragment ProductLinkFilterAttributes on ProductLinkFilter { destination { __typename ...TTDUrlDestinationAttributes } key name values { __typename ... on ProductLinkOptionFilterValueWithAttraction { attraction { id name } } ... on ProductLinkOptionFilterValueWithDestination { destination { canonicalName id name } } } }  fragment ProductListOptionFilterAttributes on ProductListOptionFilter { values { description selected text value } }  fragment ProductListRangeFilterAttributes on ProductListRangeFilter { max { inclusive value } maxValid { inclusive value } min { inclusive value } minValid { inclusive value } }  fragment ProductListFilterAttributes on ProductListFilter { __typename key name type ...ProductLinkFilterAttributes ...ProductListOptionFilterAttributes ...ProductListRangeFilterAttributes }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment ThingsToDoProductCardAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { count exactRating } primaryLocation { city country } likelyToSellOut cancellationPolicy { freeCancellation } itinerary { __typename ...ItineraryDurationAttributes } }  fragment ThingsToDoDebugInfoAttributes on SortDebugInfo { criteria fallbackReason fallbackUsed modelVersion resolvedStrategy sourceOfTruth sourceStrategy treatment }  fragment CoordinateAttributes on ProductListMapPin { latitude longitude }"

    /**
     * Root field named data of type CustomQuery, with no alias, conditions or arguments. Its
     * selections come from ProductListSelections.__root, which Apollo uses to walk the response,
     * for example when normalising it into a cache.
     */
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
            ProductListSelections.__root,
        ).build(
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Variables are written in the document's declared order without destinationImageInput:
        // entityId, includeProducts, includeDebugInfo, includeDescription, includeFilters,
        // includeMarketing, includeMapData, input. GraphQL allows leaving destinationImageInput
        // out because its type has no !, so the image argument counts as not given.
        writer.name("entityId")
        MultiTypeAdapter.ADAPTER_17.obj(false)
            .toJson(writer, customScalarAdapters, entityId)
        writer.name("includeProducts")
        val booleanAdapter = BooleanAdapter
        // Each setupStream call takes one boolean, the shared adapter, and the name of the
        // variable that follows it. The names passed here therefore run one step ahead of the
        // values.
        StaticHelpers.setupStream(includeProducts, booleanAdapter, writer, customScalarAdapters, "includeDebugInfo")
        StaticHelpers.setupStream(includeDebugInfo, booleanAdapter, writer, customScalarAdapters, "includeDescription")
        // includeDescription is always sent as true
        booleanAdapter.toJson(writer, customScalarAdapters, true)
        writer.name("includeFilters")
        StaticHelpers.setupStream(includeFilters, booleanAdapter, writer, customScalarAdapters, "includeMarketing")
        StaticHelpers.setupStream(includeMarketing, booleanAdapter, writer, customScalarAdapters, "includeMapData")
        StaticHelpers.setupStream(includeMapData, booleanAdapter, writer, customScalarAdapters, "input")
        // input, the last variable, goes through BoundedSet.inputAdapter. No name call precedes it
        // here, since "input" was handed to the previous setupStream call.
        BoundedSet.inputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThingsToDoQuery) return false
        // destinationImageInput is a fixed value, so it always matches
        val destinationImageInput = Optional.Absent
        // Equality rests on entityId, input and the five stored booleans, the same values hashCode
        // folds in.
        return destinationImageInput == destinationImageInput && entityId == other.entityId &&
            includeProducts == other.includeProducts && includeDebugInfo == other.includeDebugInfo &&
            includeFilters == other.includeFilters && includeMarketing == other.includeMarketing &&
            includeMapData == other.includeMapData && input == other.input
    }

    override fun hashCode(): Int {
        // Starts from Optional.Absent's hash times 31, so every instance gets the same share for
        // the fixed destinationImageInput. It then adds entityId's hash and multiplies by 31
        // again.
        val i = Optional.Absent.hashCode() * 31
        // The booleans fold in declaration order with multiplier 31 through hashBooleanWithSeed. A
        // constant true takes includeDescription's place between includeDebugInfo and
        // includeFilters. input's hash is added last, with no further multiply.
        val e = MiscUtils3.hashBooleanWithSeed(
            MiscUtils3.hashBooleanWithSeed(
                MiscUtils3.hashBooleanWithSeed(
                    MiscUtils3.hashBooleanWithSeed(
                        MiscUtils3.hashBooleanWithSeed(
                            MiscUtils3.hashBooleanWithSeed((entityId.hashCode() + i) * 31, 31, includeProducts),
                            31,
                            includeDebugInfo,
                        ),
                        31,
                        true,
                    ),
                    31,
                    includeFilters,
                ),
                31,
                includeMarketing,
            ),
            31,
            includeMapData,
        )

        return input.hashCode() + e
    }

    /**
     * Fixed operation id for this query. Apollo uses it in persisted-query requests, so it stays
     * paired with the text in document().
     */
    override fun id(): String = "2524e92f33ef8302501a30441b69f9e9a115f3701cdf26615039cd69b2a6d9d4"

    /**
     * Matches the operation name after query in document().
     */
    override fun name(): String = "ThingsToDo"

    /**
     * Shows includeDescription as a literal and destinationImageInput through Optional.Absent's own
     * toString.
     */
    override fun toString(): String =
        "ThingsToDoQuery(destinationImageInput=" + Optional.Absent + ", entityId=" + entityId + ", includeProducts=" +
            includeProducts + ", includeDebugInfo=" + includeDebugInfo + ", includeDescription=true, includeFilters=" +
            includeFilters + ", includeMarketing=" + includeMarketing + ", includeMapData=" + includeMapData +
            ", input=" + input + ")"
}
