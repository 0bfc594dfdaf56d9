/*
 * Wraps a coroutine flow collector so that each value it receives is filtered, unwrapped or turned
 * into a response object before it reaches the wrapped collector. An integer mode, fixed at
 * construction, picks the conversion. The single emit method switches on that mode. Some modes
 * pass on only true Booleans or non-null values, some unwrap an ApiResult through
 * AnimationFactory, and one flattens an incoming Flow into the downstream. Two modes build DTOs
 * from query data: free-text search results with filters and debug metadata, and a checkout
 * session. Mode 22 reduces a photos response to a count, and the modes listed in the error branch
 * throw IllegalStateException for every value.
 */
package unnamed

import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import com.velvizo.android.viatorql.dtos.availability.AvailableDateOption
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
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

    /**
     * Builds a GetCheckoutSessionResponse from a CheckoutSessionQuery result. requireData and the
     * two casts throw if the value is not an ApiResult or holds data of another type, while a
     * missing session or details still produces a response.
     */
    private suspend fun emitCheckoutSession(value: Any?) {
        val data = (value as ApiResult<*>).requireData() as CheckoutSessionQuery.Data
        val details = data.session?.details
        // Without details the session id is empty and the items below fall back to an empty list,
        // so the caller still gets exactly one response.
        val sessionId = if (details != null) details.id else ""
        // Items keep their order, one CheckoutSessionItem each, and a null items list becomes an
        // empty list.
        val items = details?.items?.map { item ->
            val entry = item.entry
            val productInfo = entry.product
            val date = entry.date
            // A missing product still yields a Product with empty code and title and null
            // location, pricing and availability, so the item is kept rather than dropped.
            val code = if (productInfo != null) productInfo.code else ""
            val title = productInfo?.title?.value ?: ""
            // Location and pricing go through LocationMapper and PricingMapper only when the
            // product carries them; otherwise they stay null.
            val location = productInfo?.location?.let { LocationMapper.toProductLocation(it.address) }
            val pricing = productInfo?.pricing?.let { PricingMapper.toPricingInfo(it.details) }
            val available = productInfo?.available
            val product = Product(code, title, available, location, pricing)
            // Each traveller becomes one CheckoutTraveller with the person's id and an age band
            // matched by enum constant name.
            val travellers = entry.travellers.map { traveller ->
                val person = traveller.person
                // valueOf matches by constant name and throws IllegalArgumentException if
                // CheckoutAgeBand has no constant with that name.
                CheckoutTraveller(person.id, CheckoutAgeBand.valueOf(person.type.name))
            }
            CheckoutSessionItem(product, date, travellers)
        } ?: emptyList()
        // Exactly one emission per upstream value in this mode.
        downstream.emit(GetCheckoutSessionResponse(sessionId, items))
    }

    /**
     * Suspends until the given flow completes, forwarding each of its values to the downstream in
     * turn; mode 13 uses this, so one upstream value can produce many downstream emissions.
     */
    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    /**
     * The suppression covers the cast of the incoming value to Flow<Any?>, whose element type
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each mode except 13 emits at most once per value; the casts throw when a value has an
        // unexpected type, which ends the collection.
        when (mode) {
            // False values are dropped and true is forwarded as is; modes 8 and 12 behave alike.
            8 -> if (value as Boolean) downstream.emit(value)
            9 -> downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
            12 -> if (value as Boolean) downstream.emit(value)
            13 -> emitAllFrom(value as Flow<Any?>)
            // Null values are dropped; everything else passes through unchanged.
            14 -> if (value != null) downstream.emit(value)
            17 -> downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
            18 -> {
                // requireData and the cast throw unless the value is an ApiResult holding
                // SearchQuery data.
                val data = (value as ApiResult<*>).requireData() as SearchQuery.Data
                val search = data.search
                // A null search block makes the response null, which the check further down turns
                // into an IllegalStateException.
                val response = if (search != null) {
                    val totalCount = search.totalResults
                    val title = search.roundedTotalResults
                    // Results without baseProductAttributes are skipped by mapNotNull. For
                    // example, three results where one lacks the fragment give two products. A
                    // null results list gives an empty list.
                    val products: List<BaseProduct> = search.results?.mapNotNull { result ->
                        val tracking = (result as UsedSourceItem).usedSource
                        val ranking = result.metaData
                        // The tracking id comes from the source attributes of usedSource. The
                        // ranker name and score come from metaData's usedSource, and relevance
                        // from metaData's rankerScore.
                        val trackingId = tracking?.searchResultSourceAttributes?.candidateSourceRef
                        val rankerName = ranking?.usedSource?.candidateSourceRef
                        val rankerScore = ranking?.usedSource?.candidateGeneratorScore
                        val relevance = ranking?.rankerScore
                        val sources = ranking?.otherSources?.map { SearchResultSource(it.candidateSourceRef, it.candidateGeneratorScore) }
                        val fragment = result.item?.baseProductAttributes
                        if (fragment != null) {
                            with(ProductMapper) { fragment.toBaseProduct(trackingId, rankerName, rankerScore, relevance, sources) }
                        } else {
                            null
                        }
                    } ?: emptyList()

                    // Filters are added in a fixed order: additional, durations, languages,
                    // optional price range, ratings. The four list groups are always added, even
                    // when empty, so a null groups object still yields four empty filter entries.
                    val groups = search.filters?.searchFiltersAttributes
                    val filters = ArrayList<SearchFilter>()
                    val additional = (groups?.additionalFilters ?: emptyList()).filterNotNull().map { filter ->
                        val type = when (filter.key) {
                            GraphAdditionalFilter.WORRY_FREE_SHORE_EXCURSION -> AdditionalFilterType.UNKNOWN
                            GraphAdditionalFilter.FREE_CANCELLATION -> AdditionalFilterType.FREE_CANCELLATION
                            GraphAdditionalFilter.LIKELY_TO_SELL_OUT -> AdditionalFilterType.LIKELY_TO_SELL_OUT
                            GraphAdditionalFilter.SKIP_THE_LINE -> AdditionalFilterType.SKIP_THE_LINE
                            GraphAdditionalFilter.PRIVATE_TOUR -> AdditionalFilterType.PRIVATE_TOUR
                            GraphAdditionalFilter.NEW_ON_VELVIZO -> AdditionalFilterType.NEW_ON_VELVIZO
                            GraphAdditionalFilter.ON_SALE -> AdditionalFilterType.ON_SALE
                            GraphAdditionalFilter.UNKNOWN__ -> AdditionalFilterType.UNKNOWN
                        }
                        AdditionalFilterValue(type, filter.name, filter.available, filter.selected)
                    }
                    filters.add(SearchFilter.AdditionalFilters(additional))
                    val durations = (groups?.durations ?: emptyList()).filterNotNull().map {
                        DurationFilterValue(it.minimum, it.maximum, it.name, it.available, it.selected)
                    }
                    filters.add(SearchFilter.Durations(durations))
                    val languages = (groups?.languages ?: emptyList()).filterNotNull().map { LanguageFilterValue(it.key) }
                    filters.add(SearchFilter.Languages(languages))
                    // A price range entry is added only when both groups and priceRange exist, so
                    // the list holds four or five filters.
                    if (groups != null) {
                        val priceRange = groups.priceRange
                        if (priceRange != null) {
                            filters.add(SearchFilter.PriceRange(priceRange.minimumPermitted, priceRange.minimumSelected, priceRange.maximumPermitted, priceRange.maximumSelected))
                        }
                    }
                    val ratings = (groups?.minimumRatings ?: emptyList()).filterNotNull().map {
                        RatingFilterValue(it.minRating, it.available, it.selected)
                    }
                    filters.add(SearchFilter.Ratings(ratings))

                    // Debug info is built only when search metadata is present; otherwise the
                    // response carries null.
                    val debug = search.metaData
                    val info = if (debug == null) {
                        null
                    } else {
                        // The query value is the active pipeline id, candidateIds lists every
                        // available pipeline id, and page takes the execution time.
                        val query = debug.activePipeline.id
                        val candidateIds = debug.availablePipelines.map { it.id }
                        val page = debug.executionTime
                        val transformerData = debug.queryTransformer
                        val transformer = if (transformerData != null) {
                            SearchQueryTransformer(transformerData.__typename, SearchPipelineMapper.toAttributes(transformerData.searchPipelineStageMetaDataAttributes))
                        } else {
                            null
                        }
                        // One SearchCandidateGenerator per candidate generator, in order, each
                        // with its stage attributes converted by SearchPipelineMapper.
                        val generators = debug.candidateGenerators.map {
                            SearchCandidateGenerator(it.__typename, it.candidateSourceRef, it.success, SearchPipelineMapper.toAttributes(it.searchPipelineStageMetaDataAttributes))
                        }
                        val mixerData = debug.mixer
                        val mixer = if (mixerData != null) {
                            SearchMixer(mixerData.__typename, SearchPipelineMapper.toAttributes(mixerData.searchPipelineStageMetaDataAttributes))
                        } else {
                            null
                        }
                        // A ranker whose metaProperties are null keeps null rather than an empty
                        // list.
                        val rankers = debug.rankers.map { ranker ->
                            SearchRanker(
                                ranker.__typename,
                                ranker.metaProperties?.map { SearchMetaProperty(it.key, it.value) },
                                SearchPipelineMapper.toAttributes(ranker.searchPipelineStageMetaDataAttributes)
                            )
                        }
                        FreeTextSearchDebugInfo(query, candidateIds, transformer, generators, mixer, rankers, page)
                    }
                    FreeTextSearchResponse(totalCount, title, products, filters, info)
                } else {
                    null
                }
                // Only a missing search block reaches this throw; empty results or filters still
                // produce a response.
                if (response == null) {
                    throw IllegalStateException("FreeTextSearchFetcher: Response data is null")
                }
                downstream.emit(response)
            }
            22 -> {
                // The cast throws unless the value is a PhotosResponse.
                val response = value as PhotosResponse
                // The count only applies when at least one photo has content.
                val count = if (response.media.photos.any { it.sizes.isNotEmpty() }) response.media.count else 0
                // For example, a reported count of 12 is emitted as 12 if any photo has sizes. It
                // becomes 0 if every photo's sizes are empty or the photo list is empty.
                downstream.emit(count)
            }
            // Same unwrapping as modes 9 and 17; any mode not listed at all, including negative
            // ones, also takes this path.
            23 -> downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
            // The checkout session (CheckoutSessionQuery's data, TaggedHolder kind 7) as its response DTO.
            27 -> emitCheckoutSession(value)
            // Kinds whose data or result types no file holds in the shape they read (DataStore's states, the wishlist
            // delete/rename results, the explore, paged, forgot-password, available-dates and cart data, the
            // free-text search count), and the unwrapping kinds 6, 20, 21 and 25 that only IndexedCollectorAdapter's
            // unused indices build, wait in ResponseMapper8Pending.kt; this class throws for them until they are joined.
            0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 15, 16, 19, 20, 21, 24, 25, 26, 28 -> error("ResponseMapper8 kind $mode is in ResponseMapper8Pending.kt")
            else -> downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
        }
    }
}
