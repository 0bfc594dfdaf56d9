/*
 * Builds an Apollo filtered-products query: the constructor holds the caller's variables,
 * document() gives the GraphQL text, serializeVariables writes the variable JSON and adapter()
 * reads the response as MarketingContentData. Some document variables never come from the caller:
 * includeProducts and includeDescription are always sent as true, destinationImageInput is never
 * sent and paginationInput is sent only when Present. equals, hashCode and toString treat these
 * fixed values the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public class FilteredProductsQuery(
  public val entityId: TypedEntityId,
  public val filterSortInput: FilterSortInput,
  public val paginationInput: Optional<PageInput?>,
  public val includeFilters: Boolean,
  public val includeMarketing: Boolean,
  public val includeDebugInfo: Boolean,
) : Query<MarketingContentData> {

    /**
     * The whole response is read as one object through MarketingContentAdapter.
     */
    override fun adapter(): Adapter<MarketingContentData> {
        return MarketingContentAdapter.obj(false)
    }

    override fun document(): String {
        // Nine variables are declared; marketingContent depends on includeMarketing, filters on
        // includeFilters and debugInfo on includeDebugInfo, while products and attraction
        // descriptions are always included because their flags are always written as true.
        return "query filteredProducts(${'$'}entityId: TypedEntityId!, ${'$'}filterSortInput: FilterSortInput!, ${'$'}includeProducts: Boolean!, ${'$'}destinationImageInput: DestinationImageInput, ${'$'}paginationInput: PaginationInput, ${'$'}includeFilters: Boolean!, ${'$'}includeMarketing: Boolean!, ${'$'}includeDescription: Boolean!, ${'$'}includeDebugInfo: Boolean!) { marketingContent(input: ${'$'}entityId) @include(if: ${'$'}includeMarketing) { __typename ...DestinationAttributes ...AttractionAttributes } filterSortProducts(input: ${'$'}filterSortInput, pagination: ${'$'}paginationInput) { totalNumberOfFilteredProducts roundedTotalNumberOfFilteredProducts products @include(if: ${'$'}includeProducts) { __typename ...BaseProductAttributes } filters @include(if: ${'$'}includeFilters) { __typename ...FilterAttributes } debugInfo @include(if: ${'$'}includeDebugInfo) { __typename ...DebugInfoAttributes } } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: ${'$'}destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment AttractionAttributes on Attraction { id destination { id name parentName } description @include(if: ${'$'}includeDescription) { text } shortDescription { text } name imageSizes { __typename ...ImageSizeAttributes } productCount roundedProductCount }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment FilterAttributes on Filters { category { header tagCategory { id name { text } tags { id } } } attractions { header attractions { id name { text } } } nearby { header nearby { id name { text } } } price { header value { from { __typename ...PriceAttributes } to { __typename ...PriceAttributes } increment { __typename ...PriceAttributes } } special { header values { value inputKey } } } timeOfDay { header values { value description inputKey } } ratings { header values { value numStars inputKey { from to } } } duration { header values { value inputKey { from to } } } special { header values { value inputKey } } languages { header values { languageCode } } }  fragment DebugInfoAttributes on FilterSortDebugInfo { criteria fallbackReason fallbackUsed modelVersion resolvedStrategy sourceOfTruth sourceStrategy treatment }"
    }

    override fun rootField(): CompiledField {
        val type = CustomQuery
        // The root field is named data, typed CustomQuery, with its selections from
        // SearchSelections.rootSelections.
        return CompiledField.Builder("data", type).selections(SearchSelections.rootSelections).build()
    }

    /**
     * Names are written in the order the document declares them, at most eight of the nine, and
     * seven when paginationInput is Absent.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("entityId")
        MultiTypeAdapter.ADAPTER_17.obj(false).toJson(writer, customScalarAdapters, entityId)
        writer.name("filterSortInput")
        MultiTypeAdapter.ADAPTER_6.obj(false).toJson(writer, customScalarAdapters, filterSortInput)
        writer.name("includeProducts")
        val booleanAdapter = BooleanAdapter
        // Always true, so every request includes products.
        booleanAdapter.toJson(writer, customScalarAdapters, true)
        // Absent leaves the key out entirely; Present(null) is written as an explicit JSON null
        // through nullable(), and Present(page) writes the page.
        if (paginationInput is Optional.Present) {
        writer.name("paginationInput")
        GraphQlAdapter.KIND_9.obj(false).nullable().present().toJson(writer, customScalarAdapters, Optional.Present<Any?>(paginationInput.value))
        }
        writer.name("includeFilters")
        booleanAdapter.toJson(writer, customScalarAdapters, includeFilters)
        writer.name("includeMarketing")
        booleanAdapter.toJson(writer, customScalarAdapters, includeMarketing)
        writer.name("includeDescription")
        // Always true, so attraction descriptions are always requested.
        booleanAdapter.toJson(writer, customScalarAdapters, true)
        writer.name("includeDebugInfo")
        booleanAdapter.toJson(writer, customScalarAdapters, includeDebugInfo)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilteredProductsQuery) {
            return false
        }
        // Only the six constructor values are compared, since the fixed variables are the same for
        // every instance.
        return entityId == other.entityId && filterSortInput == other.filterSortInput &&
            paginationInput == other.paginationInput && includeFilters == other.includeFilters &&
            includeMarketing == other.includeMarketing && includeDebugInfo == other.includeDebugInfo
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = result * 31 + filterSortInput.hashCode()
        // Constants for includeProducts, destinationImageInput and includeDescription are folded
        // in at their document positions; being identical for all instances, they keep equal
        // queries hashing equal.
        result = result * 31 + true.hashCode()
        result = result * 31 + Optional.Absent.hashCode()
        result = result * 31 + paginationInput.hashCode()
        result = result * 31 + includeFilters.hashCode()
        result = result * 31 + includeMarketing.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + includeDebugInfo.hashCode()
        return result
    }

    override fun id(): String {
        // The same fixed identifier for every instance, whatever the variables hold.
        return "48d718a37171527846d0786ae2af983198e73c4db887a9c45b53bceb2bda57d2"
    }

    override fun name(): String {
        return "filteredProducts"
    }

    override fun toString(): String {
        // Lists all nine variables, with the fixed ones shown as literals.
        return "FilteredProductsQuery(entityId=$entityId, filterSortInput=$filterSortInput, includeProducts=true, destinationImageInput=${Optional.Absent}, paginationInput=$paginationInput, includeFilters=$includeFilters, includeMarketing=$includeMarketing, includeDescription=true, includeDebugInfo=$includeDebugInfo)"
    }
}
