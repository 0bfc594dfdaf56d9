/*
 * Defines the Apollo search query operation. It holds the variables, writes them to JSON, gives
 * the operation's fixed id, name and document, and supplies the root field and adapter that read
 * the response into Data. Apollo calls serializeVariables to build the request variables and uses
 * adapter() to parse the reply. The Optional variables tell apart a value that was not given,
 * which is left out of the request, from one that was given, which is written even when it holds
 * null. Equality and hashing cover all seven variables, so queries with the same variables count
 * as the same.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * term, includeFilters and includeResults map to required document variables. Every other
 * parameter is wrapped in Optional, and includeDebugInfo, when present, must hold a non-null
 * Boolean because its adapter is not nullable.
 */
class SearchQuery(
    val term: String,
    val filters: Optional<SearchFilterInput?>,
    val pagination: Optional<SearchPaginationInput?>,
    val includeFilters: Boolean,
    val includeResults: Boolean,
    val configId: Optional<*>,
    val includeDebugInfo: Optional<Boolean>
) : Query<SearchQuery.Data> {

    /**
     * These three return the companion constants, so every instance reports the same operation
     * whatever its variables.
     */
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * Keys are written in the fixed order term, filters, pagination, includeFilters,
     * includeResults, configId, includeDebugInfo, and withDefaultValues is not read. For example,
     * filters set to Optional.Absent writes no filters key, while Optional.Present(null) writes
     * "filters": null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("term")
        StringAdapter.toJson(writer, customScalarAdapters, term)
        if (filters is Optional.Present<*>) {
            writer.name("filters")
            // present() unwraps the Present value, nullable() lets it be null, and obj(false)
            // writes it as an input object.
            GraphqlAdapters.ADAPTER_14.obj(false).nullable().present().toJson(writer, customScalarAdapters, filters as Optional.Present<Any?>)
        }
        if (pagination is Optional.Present<*>) {
            writer.name("pagination")
            // Pagination is written through the same present, nullable and obj chain as filters,
            // using a different adapter.
            CompositeAdapter.SORT_PAGING_INPUT_ADAPTER.obj(false).nullable().present().toJson(writer, customScalarAdapters, pagination as Optional.Present<Any?>)
        }
        writer.name("includeFilters")
        BooleanAdapter.toJson(writer, customScalarAdapters, includeFilters)
        writer.name("includeResults")
        BooleanAdapter.toJson(writer, customScalarAdapters, includeResults)
        if( configId is Optional.Present<*>) {
            writer.name("configId")
            // configId is written with NullableAnyAdapter, which writes whatever value the Present
            // holds without checking its type.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, configId as Optional.Present<Any?>)
        }
        // includeDebugInfo is always sent, even though the document gives it the default false.
        // Instead, it is sent only when present; otherwise the document default false applies.
        if (includeDebugInfo is Optional.Present<*>) {
            writer.name("includeDebugInfo")
            // When includeDebugInfo is left out, the document's default of false applies, which
            // drops metaData and otherSources from the response.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, includeDebugInfo as Optional.Present<Boolean>)
        }
    }

    /**
     * Describes the response root for Apollo: a field named data of type CustomQuery, with no
     * alias, conditions or arguments, whose selections come from searchFieldList.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = CustomQuery,
        ).alias(
            alias = null,
        ).condition(
            emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = SearchPipelineMetaDataSelections.searchFieldList,
        ).build(
        )
    }

    override fun adapter(): Adapter<SearchQuery.Data> {
        // obj(false) wraps SearchInputAdapter so that it handles the response's data object,
        // including opening and closing it.
        return SearchInputAdapter.obj(false)
    }

    /**
     * Optional values are compared as well, so the same term with filters Absent and with filters
     * Present(null) gives two unequal queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false

        if (term != other.term) return false
        if (filters != other.filters) return false
        if (pagination != other.pagination) return false
        if (includeFilters != other.includeFilters) return false
        if (includeResults != other.includeResults) return false
        if (configId != other.configId) return false
        if (includeDebugInfo != other.includeDebugInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the same seven properties as equals, in the same order with
        // multiplier 31, so equal queries always hash the same.
        var result = term.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + pagination.hashCode()
        result = 31 * result + includeFilters.hashCode()
        result = 31 * result + includeResults.hashCode()
        result = 31 * result + configId.hashCode()
        result = 31 * result + includeDebugInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchQuery(term=$term, filters=$filters, pagination=$pagination, includeFilters=$includeFilters, includeResults=$includeResults, configId=$configId, includeDebugInfo=$includeDebugInfo)"
    }

    /**
     * search may be null in the response.
     */
    data class Data(val search: SearchResult?) : Query.Data

    companion object {
        /**
         * This is the fixed identifier that id() returns.
         */
        const val OPERATION_ID: String = "e1784cb7f1e6b4e4133d05bd64036b8bbb6714b7a4843e45812984be0fa54696"

        const val OPERATION_NAME: String = "search"

        val OPERATION_DOCUMENT: String get() = "query search(\$term: String!, \$filters: SearchFilterInput, \$pagination: SearchPaginationInput, \$includeFilters: Boolean!, \$includeResults: Boolean!, \$configId: ID, \$includeDebugInfo: Boolean! = false ) { search(searchTerm: \$term, filters: \$filters, pagination: \$pagination, configId: \$configId) { totalResults roundedTotalResults metaData @include(if: \$includeDebugInfo) { activePipeline { id } availablePipelines { id } queryTransformer { __typename ...SearchPipelineStageMetaDataAttributes } candidateGenerators { __typename candidateSourceRef success ...SearchPipelineStageMetaDataAttributes } mixer { __typename ...SearchPipelineStageMetaDataAttributes } rankers { __typename metaProperties { key value } ...SearchPipelineStageMetaDataAttributes } executionTime } results @include(if: \$includeResults) { item { __typename ...BaseProductAttributes } metaData { usedSource { candidateSourceRef candidateGeneratorScore } otherSources @include(if: \$includeDebugInfo) { candidateSourceRef candidateGeneratorScore } rankerScore } usedSource { __typename ...SearchResultSourceAttributes } } filters @include(if: \$includeFilters) { __typename ...SearchFiltersAttributes } } }  fragment SearchPipelineStageMetaDataAttributes on SearchPipelineStageMetaData { pipelineStageRef strategy executionTime properties }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment ReviewSummaryAttributes on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment ItineraryDurationAttributes on ProductItinerary { duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } } }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }  fragment BaseProductAttributes on Product { productCode primaryTag { id } pricingInfo { __typename ...PricingInfoAttributes } defaultPhoto { __typename ...PhotoAttributes } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryAttributes } primaryLocation { __typename ...ProductLocationAttributes } likelyToSellOut cancellationPolicy { freeCancellation localizedConditions } itinerary { __typename ...ItineraryDurationAttributes } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: 5) { __typename ...PhotosAttributes } }  fragment SearchResultSourceAttributes on SearchResultSource { candidateSourceRef }  fragment SearchFiltersAttributes on SearchFilters { additionalFilters { key name available selected } durations { minimum maximum name available selected } languages { key } priceRange { minimumSelected maximumSelected minimumPermitted maximumPermitted currency } minimumRatings { minRating available selected } }"
    }
}
