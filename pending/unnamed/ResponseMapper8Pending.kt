/*
 * Maps each upstream value to what a downstream flow collector receives, picking the conversion by
 * the mode fixed at construction. Branches cast the untyped value to the expected result type.
 * Several unwrap an ApiResult through ApiResults, and some read query data through requireData and
 * rebuild it with a mapper. A few check a result and throw IllegalStateException when it is empty,
 * absent or in a state with no value. A mode with no branch emits nothing, since the when has no
 * else.
 */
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

// ResponseMapper8's kinds that no caller in the tree constructs, or whose data or result types no file holds in
// the shape they read (DataState/FinalState/NotReadyState/UnexpectedState, WishlistDeleteResult, WishlistRenameResult,
// ExploreQueryData/ExplorePageData/ExploreFallbackData, ResultPage, PagedQueryData/PagedResponse, ForgotPasswordData,
// ResultTransforms, FreeTextSearchCount, AvailableDatesData, CartQueryData/CartMapper; ApiResults.unwrap
// is AnimationFactory.unwrapApiResult on an ApiResult<*>, as ResponseMapper8 kind 9 calls it), moved here
// unchanged so that ResponseMapper8 and its callers compile. ResponseMapper8 throws for these kinds until they are joined.
class ResponseMapper8Pending(val downstream: FlowCollector<Any?>, val mode: Int) {

    /**
     * A missing cart emits a response holding null rather than failing.
     */
    private suspend fun emitCart(value: Any?) {
        val data = (value as GraphResponse).requireData() as CartQueryData
        val result = data.cart
        val cart: Cart? = if (result != null) CartMapper.toCart(result.details) else null
        downstream.emit(CartQueryResponse(cart))
    }

    /**
     * Same unwrapping as modes 6, 20, 21 and 25, used by mode 28.
     */
    private suspend fun emitUnwrapped(value: Any?) {
        downstream.emit(ApiResults.unwrap(value as ApiResult))
    }

    suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A final state rethrows the exception it carries, and a value state emits its
                // value. The two remaining states throw IllegalStateException, so only a value
                // state reaches downstream.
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
                // An empty item list is treated as a failed delete and thrown instead of emitted.
                val result = value as WishlistDeleteResult
                if (result.items.isEmpty()) {
                    throw IllegalStateException("Wishlist delete failed")
                }
                downstream.emit(result.items)
            }
            2 -> {
                // A null wishlist throws; otherwise only the wishlist's name is emitted.
                val renamed = (value as WishlistRenameResult).wishlist
                    ?: throw IllegalStateException("Wishlist rename failed")
                downstream.emit(renamed.name)
            }
            3 -> {
                // Modes 3 and 4 read different data types but hand the explore content, or null
                // when explore is absent, to the same ExploreMapper call.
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
                // The cast above is evaluated for its type check, so data of another type fails
                // there before this response is built from null content.
                downstream.emit(ExploreMapper.toExploreResponse(null))
            }
            6 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            // Emits just the page's items.
            7 -> downstream.emit((value as ResultPage).items)
            10 -> {
                val data = (value as GraphResponse).requireData() as PagedQueryData
                val page = data.page
                val count = page.count
                val cursor = page.cursor
                val connection = page.connection
                // With no connection, the page still emits its cursor and count with an empty item
                // list. PagedResult takes cursor, count and items in that order, which mode 11
                // reads back.
                val items = connection?.let { PagedItemMapper.map(it.nodes) } ?: emptyList()
                downstream.emit(PagedResult(cursor, count, items))
            }
            11 -> {
                val result = value as PagedResult
                // Converts a PagedResult, as built by mode 10, field for field into a
                // PagedResponse.
                downstream.emit(PagedResponse(result.cursor, result.count, result.items))
            }
            15 -> {
                val data = (value as GraphResponse).data as ForgotPasswordData?
                val response = if (data != null) {
                    ForgotPasswordResponse(data.result.success)
                } else {
                    ForgotPasswordResponse(false)
                }
                downstream.emit(response)
            }
            16 -> downstream.emit(ApiResults.transform(value as ApiResult, ResultTransforms.mapper))
            19 -> {
                // A null search throws instead of emitting, so downstream never receives a null
                // count.
                val data = (value as GraphResponse).requireData() as FreeTextSearchData
                val search = data.search
                val count = if (search != null) FreeTextSearchCount(search.totalCount, search.title) else null
                if (count == null) {
                    throw IllegalStateException("FreeTextSearchProductCountFetcher: Response data is null")
                }
                downstream.emit(count)
            }
            20 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            21 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            24 -> {
                val data = (value as GraphResponse).requireData() as AvailableDatesData
                val options = data.dates.map { node ->
                    val option = node.option
                    val price = option.price
                    // Dates keep their order, and a date without a price gets a null price rather
                    // than a zero amount.
                    AvailableDateOption(option.date, if (price != null) MoneyMapper.toMoney(price.amount) else null)
                }
                downstream.emit(FetchAvailableDatesResponse(options))
            }
            25 -> downstream.emit(ApiResults.unwrap(value as ApiResult))
            26 -> emitCart(value)
            28 -> emitUnwrapped(value)
        }
    }
}
