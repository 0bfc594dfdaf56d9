package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError as WishlistErrorResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * WishlistRepository's answers as the wishlist results its onEach steps (WishlistRequestLambda)
 * read. Each value of [source] is a wishlist call's answer, the response itself or the caching
 * fetcher's CachingResult of it; [kind] names the call: 7 add items, 8 create, 9 rename, 12 list,
 * 13 remove items, 14 remove lists, 15 a wishlist's details. Kind 5 hands a created wishlist on as the add result of the
 * product it was created with. A failed call gives a result with an UNKNOWN error; the list
 * result, which holds no error, fails with the call's exception.
 */
class WishlistResultFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? {
        if (kind == 5) {
            val created = value as CreateWishlistResult
            return AddWishlistItemsResult(created.wishlist, created.error, true)
        }
        if (value is CachingResult.Failure && kind == 12) throw value.getThrowable()
        val response = if (value is CachingResult<*>) (value as? CachingResult.Success<*>)?.getData() else value
        return when (kind) {
            7 -> (response as AddWishlistItemsResponse?).let {
                AddWishlistItemsResult(it?.wishlist?.summary(), errorOf(it, it?.error), false)
            }
            8 -> (response as CreateWishlistResponse?).let { CreateWishlistResult(it?.wishlist?.summary(), errorOf(it, it?.error)) }
            9 -> (response as ModifyWishlistResponse?).let { ModifyWishlistResult(it?.wishlist?.summary(), errorOf(it, it?.error)) }
            12 -> WishlistsResult((response as GetWishlistsResponse).wishlists.map { it.summary() })
            15 -> (response as GetWishlistDetailsResponse?).let {
                GetWishlistDetailsResult(it?.wishlist?.summary(), errorOf(it, it?.error))
            }
            13 -> (response as RemoveWishlistItemsResponse?).let {
                RemoveWishlistItemsResult(it?.wishlist?.summary(), errorOf(it, it?.error))
            }
            else -> (response as RemoveWishlistsResponse?).let {
                RemoveWishlistsResult(it?.wishlistRefs.orEmpty(), errorOf(it, it?.error))
            }
        }
    }

    private fun WishlistListItem.summary(): WishlistDetails = with(WishlistSummaryMapper) { toWishlistSummary() }

    /** The answer's error; a call without an answer is an UNKNOWN error. */
    private fun errorOf(response: Any?, error: WishlistErrorResponse?): WishlistError? = when {
        response == null -> WishlistError(WishlistErrorReason.UNKNOWN, null, null, null)
        error == null -> null
        else -> WishlistError(error.reason, error.details, error.wishlistId, error.wishlistItemId)
    }
}

/**
 * Hands a wishlist result flow on to WishlistRepository's callers as their FlowResult.
 * chosen: not shown in the code (the first commit names the step only); the results go on unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun FlowHelpers.Companion.wrap(flow: Flow<*>): FlowResult = flow as Flow<Any?>
