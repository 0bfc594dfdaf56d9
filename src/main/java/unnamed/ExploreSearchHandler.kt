/*
 * Turns each emitted free-text search response into things-to-do data for a TtdViewModel. Products
 * become items and the response's filters become a Filters map keyed by FilterType. Optional debug
 * data becomes domain models, then the results are applied and a search-completed analytics event
 * is tracked. One class serves two modes, set by its constructor: the product constructor sets
 * mode 0 and the search constructor mode 1, and the shared fields hold different values in each
 * mode. The private extensions and helpers at the end adapt the names emit uses to the response
 * and model fields.
 */
package unnamed

import com.velvizo.android.common.IntRange
import com.velvizo.android.common.Money
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMetaPropertyDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import com.velvizo.android.viatorql.dtos.search.SearchFilter
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.mobile.android.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.search.RatingFilterValue
import com.velvizo.android.viatorql.dtos.search.SearchMetaProperty

/**
 * Collects either wishlist add results (mode 0) or free text search responses (mode 1).
 */
class ExploreSearchHandler : FlowCollector<Any?> {

    /**
     * Set only by a constructor: 0 for the product constructor, 1 for the search constructor.
     */
    @JvmField
    val mode: Int

    @JvmField
    val viewModel: BaseViewModel

    /**
     * Holds the refreshed facet names in mode 1 and the Product in mode 0, so readers must cast
     * according to mode.
     */
    @JvmField
    val productOrFacets: Any?

    @JvmField
    val sourceOrQuery: Any?

    @JvmField
    val position: Int

    /**
     * This constructor builds the search handler. position is the requested page offset handed on
     * to applyResults, and the query is kept for the analytics event.
     */
    constructor(
        viewModel: TtdViewModel,
        requestedPosition: Int,
        facets: List<String>,
        lastQueryStateQueryValue: String
    ) {
        this.mode = 1
        this.viewModel = viewModel
        this.position = requestedPosition
        this.productOrFacets = facets
        this.sourceOrQuery = lastQueryStateQueryValue
    }

    override suspend fun emit(value: Any?) {
        // Any mode other than 0 takes the search branch.
        when (mode) {
            0 -> error("ExploreSearchHandler mode 0 (wishlist add results) waits in ExploreSearchHandlerPending.kt")
            else -> {
                // Any emitted value that is not a FreeTextSearchResponse fails here with
                // ClassCastException.
                val response = value as FreeTextSearchResponse
                val ttdViewModel = viewModel as TtdViewModel

                // The user's chosen currency wins. If the use case returns null, or a currency
                // without a code, the configured point-of-sale currency code is used, and it
                // prices both ends of the price filter.
                val currentConfiguredCurrencyCode =
                    ttdViewModel.currencyUseCase.getCurrency()?.currencyCode ?: ttdViewModel.appConfig.posCurrencyCode

                val result = ProductUtils.toProductItems(response.products)

                // The exact total and the rounded figure for display are kept side by side.
                val resultCount = ProductCount(
                    preciseCount = response.totalResults,
                    displayCount = response.roundedResults
                )

                // Null response filters give null here, not an empty Filters. The LinkedHashMap
                // keeps the order in which filter types first appear, and a repeated type replaces
                // the earlier value while keeping its place.
                val ttdSharedFilters = response.filters?.let { searchFilters ->
                    val map = LinkedHashMap<FilterType, FilterValue<*>>()
                    for (filter in searchFilters) {
                        // Date ranges add no entry, so a date filter is never present in the
                        // result.
                        when (filter) {
                            is SearchFilter.DateRange -> {}
                            is SearchFilter.AdditionalFilters -> {
                                // The label shows the option's name, while the API value is the
                                // name of its key.
                                val options = filter.values.map { option ->
                                    StringChoiceOption(label = option.name, apiValue = option.key.name)
                                }
                                map[FilterType.MORE_SPECIALS] =
                                    MultiChoiceFilter(filterType = FilterType.MORE_SPECIALS, options = options)
                            }
                            is SearchFilter.Durations -> {
                                // Each duration option carries its minimum and maximum as an
                                // IntRange.
                                val options = filter.values.map { option ->
                                    IntRangeChoiceOption(label = option.name, apiValue = IntRange(option.minimum, option.maximum))
                                }
                                map[FilterType.DURATION] =
                                    MultiChoiceFilter(filterType = FilterType.DURATION, options = options)
                            }
                            is SearchFilter.Languages -> {
                                // Languages are labelled with the key's display language, and the
                                // key itself is kept as the API value.
                                val options = filter.values.map { option ->
                                    LocaleChoiceOption(label = option.key.displayLanguage, apiValue = option.key)
                                }
                                map[FilterType.LANGUAGES] =
                                    LanguageChoiceFilter(filterType = FilterType.LANGUAGES, options = options)
                            }
                            is SearchFilter.Ratings -> {
                                val options = filter.values.map { option ->
                                    val rating = option.rating.toFloat()
                                    // The top rating gets no "& up" suffix
                                    val suffixRes = if (rating.roundToInt() != 5) {
                                        // roundToInt rounds ties upward, so a 4.5 rating counts as
                                        // the top: no suffix and a range of 5..5. A 3.5 rating
                                        // rounds to 4, gets the suffix and the range 4..5.
                                        R.string.velvizo_ttd_filters_rating_stars_suffix
                                    } else {
                                        null
                                    }
                                    RatingRangeOption(
                                        fallbackLabelRes = suffixRes,
                                        numOfStars = rating,
                                        apiValue = IntRange(rating.roundToInt(), 5)
                                    )
                                }
                                map[FilterType.RATING] = RatingRangeFilter(FilterType.RATING, null, options)
                            }
                            is SearchFilter.PriceRange -> {
                                val maxPrice = filter.maxPrice
                                // Without a maximum no price entry is added, even if a minimum is
                                // present.
                                val priceFilter = if (maxPrice != null) {
                                    // Both bounds use the same currency code chosen above; the
                                    // minimum arrives as a Double through the minPrice extension.
                                    val range = MoneyRange(
                                        Money(filter.minPrice, currentConfiguredCurrencyCode),
                                        Money(maxPrice.toDouble(), currentConfiguredCurrencyCode),
                                        true
                                    )
                                    PriceRangeFilter(FilterType.PRICE, null, range, null)
                                } else {
                                    null
                                }
                                if (priceFilter != null) {
                                    map[FilterType.PRICE] = priceFilter
                                }
                            }
                        }
                    }
                    // Filters wraps the map as built.
                    Filters(map)
                }

                // Only for debug purposes.
                val searchDebugInfoResponse = response.debugInfo?.let { debugInfo ->

                    val availablePipelines: ImmutableList<String>? =
                        debugInfo.availablePipelines?.let { it.toImmutableList() }

                    // Each debug part stays null when the response lacks it; meta data always goes
                    // through SearchMetaDataMapper.map.
                    val searchQueryTransformerResponse: SearchQueryTransformerDomainModel? = debugInfo.queryTransformer?.let { queryTransformer ->
                        SearchQueryTransformerDomainModel(
                            queryTransformer.name,
                            SearchMetaDataMapper.map(queryTransformer.metaData)
                        )
                    }

                    // Candidate generators keep their order, and each one carries its source
                    // reference and success flag.
                    val searchCandidateGeneratorsResponse: ImmutableList<SearchCandidateGeneratorDomainModel>? =
                        debugInfo.candidateGenerators?.map { candidateGenerator ->
                            SearchCandidateGeneratorDomainModel(
                                candidateGenerator.name,
                                candidateGenerator.candidateSourceRef,
                                candidateGenerator.isSuccess,
                                SearchMetaDataMapper.map(candidateGenerator.metaData)
                            )
                        }?.let { it.toImmutableList() }

                    val searchMixerResponse: SearchMixerDomainModel? = debugInfo.mixer?.let { mixer ->
                        SearchMixerDomainModel(
                            mixer.name, SearchMetaDataMapper.map(
                                mixer.metaData
                            )
                        )
                    }

                    // A ranker's meta properties may be null, and then the ranker carries a null
                    // list rather than an empty one.
                    val searchRankersResponse: ImmutableList<SearchRankerDomainModel>? =
                        debugInfo.rankers?.map { ranker ->
                            SearchRankerDomainModel(
                                ranker.name,
                                ranker.metaProperties?.map { metaProperty ->
                                    SearchMetaPropertyDomainModel(
                                        metaProperty.property,
                                        metaProperty.value
                                    )
                                }?.let { it.toImmutableList() },
                                SearchMetaDataMapper.map(ranker.metaData)
                            )
                        }?.let { it.toImmutableList() }

                    FreeTextSearchDebugInfoDomainModel(
                        activePipelineId = debugInfo.activePipelineId,
                        availablePipelines = availablePipelines,
                        queryTransformerDomainModel = searchQueryTransformerResponse,
                        candidateGeneratorsDomainModel = searchCandidateGeneratorsResponse,
                        mixerDomainModel = searchMixerResponse,
                        rankersDomainModel = searchRankersResponse,
                        executionTime = debugInfo.executionTime
                    )
                }

                // Named arguments select the private TtdData helper below rather than the
                // constructor; the location fields stay null for a free-text search.
                val data = TtdData(
                    results = result,
                    totalResults = resultCount,
                    fromLocation = null,
                    intersectLocation = null,
                    filters = ttdSharedFilters,
                    searchDebugInfoResponse = searchDebugInfoResponse,
                )

                // applyResults converts each facet name with FilterType.valueOf, so an unknown
                // name throws IllegalArgumentException before any event is tracked.
                @Suppress("UNCHECKED_CAST")
                ttdViewModel.applyResults(
                    ttdData = data,
                    position = position,
                    facets = productOrFacets as List<String>,
                    isDebug = ttdViewModel.searchDebugEnabledFeature
                )

                // The event carries the query string and the exact total, not the rounded one.
                ttdViewModel.ttdAnalyticsUseCase.tracker.track(
                    TtdSearchCompleted(sourceOrQuery as String, response.totalResults)
                )
            }
        }
    }

    /**
     * This constructor sets mode 0 and stores the product and its list source in the shared
     * fields.
     */
    constructor(
        exploreViewModel: BaseViewModel,
        product: Product,
        source: ItemListName,
        position: Int
    ) {
        this.mode = 0
        this.viewModel = exploreViewModel
        this.productOrFacets = product
        this.sourceOrQuery = source
        this.position = position
    }
}

// The search form reads the response's filters and debug data, and builds the things-to-do data, under the names of
// the shapes it was written against; these join those names to this version's fields and parameters, one to one.

private val RatingFilterValue.rating: Double get() = minRating

/**
 * The minimum is widened to Double to match the Money constructor used for prices.
 */
private val SearchFilter.PriceRange.minPrice: Double get() = minimumPermitted.toDouble()

/**
 * A null maximum makes emit skip the price filter.
 */
private val SearchFilter.PriceRange.maxPrice: Int? get() = maximumPermitted

private val SearchMetaProperty.property: String get() = key

/**
 * The search-completed event that emit tracks is an AnalyticsSrpResults.
 */
private typealias TtdSearchCompleted = AnalyticsSrpResults

/**
 * Passed to applyResults as its debug flag.
 */
private val TtdViewModel.searchDebugEnabledFeature: Boolean get() = searchDebugEnabled

/** TtdViewModel.applyResults with the search's page offset and refreshed filter types (their names). */
private fun TtdViewModel.applyResults(ttdData: TtdData, position: Int, facets: List<String>, isDebug: Boolean) =
    applyResults(ttdData, position, facets.map { FilterType.valueOf(it) }, isDebug)

/** TtdData of a search page: a free-text search fills neither the attraction nor the destination data. */
private fun TtdData(
    results: List<ProductItem>,
    totalResults: ProductCount,
    fromLocation: Nothing?,
    intersectLocation: Nothing?,
    filters: Filters?,
    searchDebugInfoResponse: FreeTextSearchDebugInfoDomainModel?,
): TtdData = TtdData(
    productListItems = results,
    productCount = totalResults,
    attractionData = fromLocation,
    destinationData = intersectLocation,
    filters = filters,
    searchDebugInfo = searchDebugInfoResponse,
)

/**
 * This helper maps the debug parameter names used in emit to the model's own field names, one to
 * one.
 */
private fun FreeTextSearchDebugInfoDomainModel(
    activePipelineId: String?,
    availablePipelines: ImmutableList<String>?,
    queryTransformerDomainModel: SearchQueryTransformerDomainModel?,
    candidateGeneratorsDomainModel: ImmutableList<SearchCandidateGeneratorDomainModel>?,
    mixerDomainModel: SearchMixerDomainModel?,
    rankersDomainModel: ImmutableList<SearchRankerDomainModel>?,
    executionTime: Int?,
): FreeTextSearchDebugInfoDomainModel = FreeTextSearchDebugInfoDomainModel(
    activePipelineId = activePipelineId,
    availablePipelines = availablePipelines,
    queryTransformer = queryTransformerDomainModel,
    candidateGenerators = candidateGeneratorsDomainModel,
    mixer = mixerDomainModel,
    rankers = rankersDomainModel,
    executionTime = executionTime,
)
