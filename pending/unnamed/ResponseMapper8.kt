package unnamed

import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import com.velvizo.android.viatorql.dtos.availability.AvailableDateOption
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.checkout.CheckoutSessionItem
import com.velvizo.android.viatorql.dtos.checkout.CheckoutTraveller
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse
import com.velvizo.android.viatorql.dtos.checkout.Product
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import com.velvizo.android.viatorql.dtos.search.AdditionalFilterValue
import com.velvizo.android.viatorql.dtos.search.DurationFilterValue
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchDebugInfo
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import com.velvizo.android.viatorql.dtos.search.LanguageFilterValue
import com.velvizo.android.viatorql.dtos.search.RatingFilterValue
import com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator
import com.velvizo.android.viatorql.dtos.search.SearchFilter
import com.velvizo.android.viatorql.dtos.search.SearchMetaProperty
import com.velvizo.android.viatorql.dtos.search.SearchMixer
import com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer
import com.velvizo.android.viatorql.dtos.search.SearchRanker
import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Converts each upstream value in the way selected by [mode] and forwards the result to [downstream].
 */
class ResponseMapper8(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    // The extra argument is ignored.
    constructor(downstream: FlowCollector<Any?>, unused: Any?, mode: Int) : this(downstream, mode)

    private suspend fun emitCart(value: Any?) {
        val data = (value as GraphResponse).requireData() as CartQueryData
        val result = data.cart
        // A missing cart is emitted as a response holding null, not as a failure.
        val cart: Cart? = if (result != null) CartMapper.toCart(result.details) else null
        downstream.emit(CartQueryResponse(cart))
    }

    private suspend fun emitCheckoutSession(value: Any?) {
        val data = (value as GraphResponse).requireData() as CheckoutSessionData
        val details = data.session?.details
        // Missing details give an empty session id and an empty item list rather than an error.
        val sessionId = if (details != null) details.id else ""
        val items = details?.items?.map { item ->
            val entry = item.entry
            val productInfo = entry.product
            val date = entry.date
            // A missing product gives an empty code and title, and null location, pricing and
            // availability.
            val code = if (productInfo != null) productInfo.code else ""
            val title = productInfo?.title?.value ?: ""
            val location = productInfo?.location?.let { LocationMapper.toProductLocation(it.address) }
            val pricing = productInfo?.pricing?.let { PricingMapper.toPricingInfo(it.details) }
            val available = productInfo?.available
            val product = Product(code, title, available, location, pricing)
            val travellers = entry.travellers.map { traveller ->
                val person = traveller.person
                // valueOf matches by constant name and throws IllegalArgumentException if
                // TravellerType has no constant with that name.
                CheckoutTraveller(person.id, TravellerType.valueOf(person.type.name))
            }
            CheckoutSessionItem(product, date, travellers)
        } ?: emptyList()
        downstream.emit(GetCheckoutSessionResponse(sessionId, items))
    }

    private suspend fun emitUnwrapped(value: Any?) {
        downstream.emit(ApiResults.unwrap(value as ApiResult))
    }

    /**
     * Forwards every value of the flow to downstream. It returns only after that flow completes.
     */
    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The mode is fixed when the object is built. If the value's type does not match the mode,
        // the cast throws ClassCastException.
        when (mode) {
            0 -> {
                // A FinalState rethrows the exception it carries, so the failure reaches the
                // collector unchanged. Only ValueState emits anything, and the other two states
                // end the flow with an IllegalStateException.
                val state = value as DataState
                when (state) {
                    is FinalState -> throw state.exception
                    is ValueState -> downstream.emit(state.value)
                    is NotReadyState, is UnexpectedState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            1 -> {
                val result = value as WishlistDeleteResult
                // An empty list counts as a failed delete, so the collector never receives an
                // empty list from this mode.
                if (result.items.isEmpty()) {
                    throw IllegalStateException("Wishlist delete failed")
                }
                downstream.emit(result.items)
            }
            2 -> {
                // A null wishlist ends the flow with an exception. Otherwise only the new name is
                // forwarded.
                val renamed = (value as WishlistRenameResult).wishlist
                    ?: throw IllegalStateException("Wishlist rename failed")
                downstream.emit(renamed.name)
            }
            3 -> {
                val data = (value as GraphResponse).requireData() as ExploreQueryData
                downstream.emit(ExploreMapper.toExploreResponse(data.explore?.content))
            }
            4 -> {
                val data = (value as GraphResponse).requireData() as ExplorePageData
                downstream.emit(ExploreMapper.toExploreResponse(data.explore?.content))
            }
            5 -> {
                // This query carries no explore content.
                (value as GraphResponse).requireData() as ExploreFallbackData
                downstream.emit(ExploreMapper.toExploreResponse(null))
            }
            6 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            7 -> downstream.emit((value as ResultPage).items)
            // Only true is forwarded. False is dropped, and a non-Boolean value throws
            // ClassCastException.
            8 -> if (value as Boolean) downstream.emit(value)
            9 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            10 -> {
                val data = (value as GraphResponse).requireData() as PagedQueryData
                val page = data.page
                val count = page.count
                val cursor = page.cursor
                val connection = page.connection
                // A null connection gives an empty item list. The cursor and count are passed on
                // as received.
                val items = connection?.let { PagedItemMapper.map(it.nodes) } ?: emptyList()
                downstream.emit(PagedResult(cursor, count, items))
            }
            11 -> {
                val result = value as PagedResult
                downstream.emit(PagedResponse(result.cursor, result.count, result.items))
            }
            12 -> if (value as Boolean) downstream.emit(value)
            // Suspends until the inner flow completes and forwards each of its values in order.
            13 -> emitAllFrom(value as Flow<Any?>)
            // Null values are dropped, and all other values pass through unchanged.
            14 -> if (value != null) downstream.emit(value)
            15 -> {
                // Unlike the other query modes, this reads data directly, so missing data gives
                // success = false instead of an exception.
                val data = (value as GraphResponse).data as ForgotPasswordData?
                val response = if (data != null) {
                    ForgotPasswordResponse(data.result.success)
                } else {
                    ForgotPasswordResponse(false)
                }
                downstream.emit(response)
            }
            16 -> downstream.emit(ApiResults.transform(value as ApiResult, ResultTransforms.mapper))
            17 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            18 -> {
                val data = (value as GraphResponse).requireData() as FreeTextSearchData
                val search = data.search
                val response = if (search != null) {
                    val totalCount = search.totalCount
                    val title = search.title
                    // Results without a product fragment are dropped, so products can be shorter
                    // than results. A null results list gives an empty list.
                    val products: List<BaseProduct> = search.results?.mapNotNull { result ->
                        val tracking = result.tracking
                        val ranking = result.ranking
                        val trackingId = tracking?.details?.id
                        val rankerName = ranking?.ranker?.name
                        val rankerScore = ranking?.ranker?.score
                        val relevance = ranking?.relevance
                        val sources = ranking?.sources?.map { SearchResultSource(it.score, it.name) }
                        val fragment = result.product?.fragment
                        if (fragment != null) {
                            with(ProductMapper) { fragment.toBaseProduct(trackingId, rankerName, rankerScore, relevance, sources) }
                        } else {
                            null
                        }
                    } ?: emptyList()

                    val groups = search.filters?.groups
                    // Filters are always added in this order: additional, durations, languages,
                    // price range, ratings. With no groups, four empty filters are still added,
                    // and only the price range is left out.
                    val filters = ArrayList<SearchFilter>()
                    // WORRY_FREE_SHORE_EXCURSION maps to AdditionalFilterType.UNKNOWN, the same as
                    // UNKNOWN__, so both come out as one type.
                    val additional = (groups?.additional ?: emptyList()).map { filter ->
                        val type = when (filter.type) {
                            GraphAdditionalFilter.WORRY_FREE_SHORE_EXCURSION -> AdditionalFilterType.UNKNOWN
                            GraphAdditionalFilter.FREE_CANCELLATION -> AdditionalFilterType.FREE_CANCELLATION
                            GraphAdditionalFilter.LIKELY_TO_SELL_OUT -> AdditionalFilterType.LIKELY_TO_SELL_OUT
                            GraphAdditionalFilter.SKIP_THE_LINE -> AdditionalFilterType.SKIP_THE_LINE
                            GraphAdditionalFilter.PRIVATE_TOUR -> AdditionalFilterType.PRIVATE_TOUR
                            GraphAdditionalFilter.NEW_ON_VELVIZO -> AdditionalFilterType.NEW_ON_VELVIZO
                            GraphAdditionalFilter.ON_SALE -> AdditionalFilterType.ON_SALE
                            GraphAdditionalFilter.UNKNOWN__ -> AdditionalFilterType.UNKNOWN
                        }
                        AdditionalFilterValue(type, filter.label, filter.selected, filter.enabled)
                    }
                    filters.add(SearchFilter.AdditionalFilters(additional))
                    val durations = (groups?.durations ?: emptyList()).map {
                        DurationFilterValue(it.from, it.to, it.label, it.selected, it.enabled)
                    }
                    filters.add(SearchFilter.Durations(durations))
                    val languages = (groups?.languages ?: emptyList()).map { LanguageFilterValue(it.locale) }
                    filters.add(SearchFilter.Languages(languages))
                    if (groups != null) {
                        val priceRange = groups.priceRange
                        if (priceRange != null) {
                            filters.add(SearchFilter.PriceRange(priceRange.steps, priceRange.min, priceRange.selectedMin, priceRange.max))
                        }
                    }
                    val ratings = (groups?.ratings ?: emptyList()).map {
                        RatingFilterValue(it.rating, it.selected, it.enabled)
                    }
                    filters.add(SearchFilter.Ratings(ratings))

                    val debug = search.debug
                    val info = if (debug == null) {
                        null
                    } else {
                        val query = debug.query.text
                        val candidateIds = debug.candidates.map { it.id }
                        val page = debug.page
                        val transformerData = debug.transformer
                        val transformer = if (transformerData != null) {
                            SearchQueryTransformer(transformerData.name, SearchPipelineMapper.toAttributes(transformerData.attributes))
                        } else {
                            null
                        }
                        val generators = debug.generators.map {
                            SearchCandidateGenerator(it.name, it.type, it.enabled, SearchPipelineMapper.toAttributes(it.attributes))
                        }
                        val mixerData = debug.mixer
                        val mixer = if (mixerData != null) {
                            SearchMixer(mixerData.name, SearchPipelineMapper.toAttributes(mixerData.attributes))
                        } else {
                            null
                        }
                        val rankers = debug.rankers.map { ranker ->
                            SearchRanker(
                                ranker.name,
                                ranker.properties?.map { SearchMetaProperty(it.key, it.value) },
                                SearchPipelineMapper.toAttributes(ranker.attributes)
                            )
                        }
                        FreeTextSearchDebugInfo(query, candidateIds, transformer, generators, mixer, rankers, page)
                    }
                    FreeTextSearchResponse(totalCount, title, products, filters, info)
                } else {
                    null
                }
                // A null search is not emitted as an empty response. It ends the flow with an
                // exception.
                if (response == null) {
                    throw IllegalStateException("FreeTextSearchFetcher: Response data is null")
                }
                downstream.emit(response)
            }
            19 -> {
                val data = (value as GraphResponse).requireData() as FreeTextSearchData
                val search = data.search
                val count = if (search != null) FreeTextSearchCount(search.totalCount, search.title) else null
                // As in mode 18, a null search fails the flow instead of emitting a zero count.
                if (count == null) {
                    throw IllegalStateException("FreeTextSearchProductCountFetcher: Response data is null")
                }
                downstream.emit(count)
            }
            20 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            21 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            22 -> {
                val response = value as PhotosResponse
                // The count only applies when at least one photo has content.
                val count = if (response.result.photos.any { it.variants.isNotEmpty() }) response.result.totalCount else 0
                // For example, a totalCount of 12 where every photo has empty variants emits 0.
                downstream.emit(count)
            }
            23 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            24 -> {
                val data = (value as GraphResponse).requireData() as AvailableDatesData
                val options = data.dates.map { node ->
                    val option = node.option
                    val price = option.price
                    // A date with no price gets a null amount and is still included.
                    AvailableDateOption(option.date, if (price != null) MoneyMapper.toMoney(price.amount) else null)
                }
                downstream.emit(FetchAvailableDatesResponse(options))
            }
            25 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            26 -> emitCart(value)
            27 -> emitCheckoutSession(value)
            28 -> emitUnwrapped(value)
            else -> downstream.emit(ApiResults.unwrap(value as ApiResult))
        }
    }
}
