/*
 * Turns each upstream value into one response and passes it to a downstream flow collector,
 * choosing the conversion by the integer kind fixed at construction. emit casts the untyped value
 * to the shape that kind expects, so a value of the wrong type fails with a ClassCastException
 * before anything is emitted. Many kinds read an ApiResult's data and rebuild it as a response
 * DTO. Others filter or reshape conversation updates, pass a NetworkResponse through toApiResult,
 * or hand the value to ResponseMapper5 on the same collector. Only the collector and kind are
 * held, so calls do not depend on one another.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.pushnotifications.data.dtos.RegisterOrUpdateDeviceTokenResponse
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsResponse
import com.velvizo.android.viatorql.dtos.filter.DebugInfo
import com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse
import com.velvizo.android.viatorql.dtos.profile.ProfileResponse
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

// ResponseMapper5's kinds whose data or result types no file holds in the shape they read (FilterProductsData,
// ProductsData, ConversationUpdate, ProgressIndicatorEntry, LoadingState(Boolean, Boolean, Boolean), RegisterPushTokenData,
// RecentBookingsData, RecentVisitsData, NetworkResponse<T>/toApiResult,
// RemoveWishlist*Data, ReportProductReviewData, BooleanData), moved here unchanged so
// that ResponseMapper5 and its callers compile. ResponseMapper5 throws for these kinds until they are joined.
class ResponseMapper5Pending(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) {
    suspend fun emit(value: Any?) {
        // Kinds with no branch here, such as 2, 5, 6, 8 or 11, fall to the else branch and are
        // read as a cart-deletion result. Kinds 14, 17 and 25 to 28 all share the NetworkResponse
        // conversion.
        when (kind) {
            0 -> mapFilterProductsResponse(value)
            1 -> mapProducts(value)
            3 -> mapLoadRequest(value as Boolean)
            4 -> mapRecentUpdate(value as ConversationUpdate)
            // Values of any other type are dropped without a cast, unlike the other branches,
            // which fail on a wrong type.
            7 -> if (value is ProgressIndicatorEntry) downstream.emit(value)
            9 -> mapQueuePositionPayloadState(value as ConversationQueuePosition)
            10 -> mapProgressEntryState(value as ProgressIndicatorEntry)
            12 -> mapRegisterTokenError(value)
            13 -> mapRecentBookings(value)
            14 -> mapNetworkResponse(value)
            15 -> mapDistinctRecentBookings(value as RecentBookingResponse)
            16 -> mapRecentVisits(value)
            17 -> mapNetworkResponse(value)
            // Kinds 20 and 21 build a fresh ResponseMapper5 on the same collector for every value.
            20 -> ResponseMapper5(downstream, 20).emit(value)
            21 -> ResponseMapper5(downstream, 21).emit(value)
            22 -> mapRemoveWishlistItems(value)
            23 -> mapRemoveWishlists(value)
            24 -> mapReportProductReview(value)
            25 -> mapNetworkResponse(value)
            26 -> mapNetworkResponse(value)
            27 -> mapNetworkResponse(value)
            28 -> mapNetworkResponse(value)
            else -> mapDeleteCartItems(value)
        }
    }

    /**
     * Each product item goes through ProductMapper with every optional argument null. A null items
     * list yields an empty product list, and null items or null mapping results are dropped.
     */
    private suspend fun mapFilterProductsResponse(value: Any?) {
        val data = (value as ApiResult<*>).data as FilterProductsData
        val results = data.filterProducts
        val products = results.items?.mapNotNull { item ->
            item?.let { with(ProductMapper) { it.fragment.toBaseProduct(null, null, null, null, null) } }
        } ?: emptyList()
        // An attraction takes precedence over a destination as marketing content
        val marketingContent = data.marketingContent?.let { content ->
            content.attraction?.let { toAttraction(it) }
                ?.let { FilterProductsResponse.MarketingContent.Attraction(it) }
                ?: content.destination?.let {
                    // If toAttraction returns null, the destination is still tried, so the
                    // fallback also covers an attraction that cannot be mapped.
                    FilterProductsResponse.MarketingContent.Destination(toDestination(it))
                }
        }
        // Missing filter options become an empty list, while missing debug info stays null in the
        // response.
        val filterOptions = results.filterOptions?.let { toFilterOptions(it.fragment) } ?: emptyList()
        val debugInfo = results.debugInfo?.let {
            val fields = it.fragment
            // resultCount is turned into its string form for DebugInfo; the other fields pass
            // through as read.
            DebugInfo(
                fields.algorithm,
                fields.experimentId,
                fields.requestId,
                fields.traceId,
                fields.version,
                fields.resultCount.toString(),
                fields.searchEngine,
                fields.sortOrder,
            )
        }
        // totalCount and cursor come straight from the query result with no defaults applied.
        downstream.emit(
            FilterProductsResponse(
                products,
                results.totalCount,
                results.cursor,
                marketingContent,
                filterOptions,
                debugInfo,
            ),
        )
    }

    /**
     * Unlike the filter query, products is read without a null check, and any product that
     * ProductMapper maps to null is left out.
     */
    private suspend fun mapProducts(value: Any?) {
        val data = (value as ApiResult<*>).data as ProductsData
        val products = data.products.mapNotNull { with(ProductMapper) { it.fragment.toBaseProduct(null, null, null, null, null) } }
        downstream.emit(ProductListResponse(products))
    }

    /**
     * The flag fills only the second of the three LoadingState slots; the first and third are
     * always false here. For example, true gives LoadingState(false, true, false).
     */
    private suspend fun mapLoadRequest(data: Boolean) {
        downstream.emit(LoadingState(false, data, false))
    }

    // Forwards only updates that are less than five seconds old
    private suspend fun mapRecentUpdate(update: ConversationUpdate) {
        // Both times are truncated to whole seconds before subtracting, so the window is not
        // exactly five seconds. For example, now 10999 ms and timestamp 6000 ms give 10 - 6 = 4
        // and pass. Now 11000 ms and timestamp 6999 ms give 11 - 6 = 5 and are dropped, though
        // they are only 4001 ms apart. A timestamp ahead of now gives a negative difference and
        // passes.
        val now = currentTimeMillis()
        val unit = TimeUnit.MILLISECONDS
        if ((unit.toSeconds(now) - unit.toSeconds(update.timestamp)).toInt() < 5) {
            downstream.emit(update)
        }
    }

    private suspend fun mapQueuePositionPayloadState(data: ConversationQueuePosition) {
        val entry = data.entry
        // Only a queue-position payload with position 1 or more is forwarded as a plain update. A
        // position of 0 or below, a null position or any other payload type goes through
        // clearQueuePosition first.
        val position = (entry.payload as? EntryPayload.QueuePositionPayload)?.position?.takeIf { it >= 1 }
        val update = if (position != null) {
            ConversationUpdate(entry)
        } else {
            clearQueuePosition(ConversationUpdate(entry))
        }
        downstream.emit(update)
    }

    private suspend fun mapProgressEntryState(data: ProgressIndicatorEntry) {
        val entry = data.entry
        // A typing-stopped indicator yields an update with an empty entry list. Every other entry
        // type is listed as the single entry.
        val entries = when (entry.entryType != ConversationEntryType.TypingStoppedIndicator) {
            true -> listOf(entry)
            false -> emptyList()
        }
        downstream.emit(ConversationUpdate(entry, entries))
    }

    private suspend fun mapRegisterTokenError(value: Any?) {
        val result = ((value as ApiResult<*>).data as RegisterPushTokenData).result
        // Only FAILED maps to an error; every other status yields a response whose error is null.
        val error = when (result.status) {
            PushTokenStatus.FAILED -> DeviceTokenError.FAILED
            else -> null
        }
        downstream.emit(RegisterOrUpdateDeviceTokenResponse(error))
    }

    private suspend fun mapRecentBookings(value: Any?) {
        val data = (value as ApiResult<*>).data as RecentBookingsData
        // A null bookings list, null bookings and bookings without a destination are skipped. The
        // two null arguments in each Destination are always left null here.
        val destinations = data.bookings.orEmpty().mapNotNull { booking ->
            booking?.destination?.let {
                Destination(it.id, it.name, it.code, null, null, it.parentId, it.imageUrl)
            }
        }
        downstream.emit(RecentBookingResponse(destinations))
    }

    /**
     * Shared by kinds 14, 17 and 25 to 28. The value must be a NetworkResponse, and only its
     * toApiResult conversion is emitted.
     */
    private suspend fun mapNetworkResponse(value: Any?) {
        downstream.emit(toApiResult(value as NetworkResponse<*>))
    }

    // Keeps the first three bookings with distinct destinations
    private suspend fun mapDistinctRecentBookings(response: RecentBookingResponse) {
        // distinctBy keeps the first booking for each destination code in list order, then take
        // caps the result at three. For example, codes A, B, A, C, D give A, B, C. Fewer than
        // three distinct codes give a shorter list.
        val destinations = response.destinations.distinctBy { it.code }.take(3)
        downstream.emit(RecentBookingResponse(destinations))
    }

    private suspend fun mapRecentVisits(value: Any?) {
        val data = (value as ApiResult<*>).data as RecentVisitsData
        // The list is filled in visit order. A visit with a search fragment is read as a search
        // even if it also has a product, and a visit with neither adds nothing.
        val visits = ArrayList<RecentVisit>()
        // Visits are collected into the list as a side effect; the mapped result itself is not used
        data.visits.orEmpty().mapNotNull { visit ->
            val search = visit.search?.fragment
            val product = visit.product?.fragment
            if (search != null) {
                // A search without filters adds no visit at all.
                search.filters?.let { filters ->
                    val price = filters.price
                    val dates = filters.dates
                    val startDate = dates?.startDate
                    val endDate = dates?.endDate
                    val minPrice = price?.min?.let { Money(it, price.currency.currencyCode) }
                    val maxPrice = price?.max?.let { Money(it.toDouble(), price.currency.currencyCode) }
                    // Duration ranges with both bounds null are dropped; a range with one bound
                    // set keeps the other as null.
                    val durations = filters.durations.orEmpty().mapNotNull { duration ->
                        if (duration.min == null && duration.max == null) {
                            null
                        } else {
                            AppliedFilters.Duration(duration.min, duration.max)
                        }
                    }
                    val rating = filters.rating
                    val languages = filters.languages?.map { AppliedFilters.Language(it) }
                    val tags = filters.tags.orEmpty()
                    val appliedFilters = AppliedFilters(
                        startDate,
                        endDate,
                        minPrice,
                        maxPrice,
                        durations,
                        languages,
                        rating = rating,
                        tags = tags,
                    )
                    String.empty()
                    // Search visits carry only the search term and filters. Product code,
                    // destination id and name are empty strings, and destination code, parent id
                    // and image are null.
                    visits.add(RecentVisit("", "", search.searchTerm, "", null, null, null, appliedFilters))
                }
            } else if (product != null) {
                // A product visit without visit details adds nothing.
                product.visit?.let { details ->
                    val attributes = details.attributes
                    val destination = details.destination
                    val productInfo = details.product
                    val productCode = productInfo?.productCode
                    // Destination details of the product win over those of the visit
                    val productDestination = productInfo?.destination
                    // The id is chosen by whether the product has a destination object, not by
                    // whether its id is set. So a product destination with a null id gives an
                    // empty id even if the visit's destination has one. Code, parent id and image
                    // instead fall back field by field, and the name follows productInfo whenever
                    // productInfo is present.
                    val destinationId = if (productDestination != null) {
                        productDestination.id
                    } else {
                        destination?.id
                    }
                    val name = if (productInfo != null) productInfo.name else destination?.name
                    val code = productInfo?.destination?.code ?: destination?.code
                    val parentId = productInfo?.destination?.parentId ?: destination?.parentId
                    val imageUrl = productInfo?.destination?.imageUrl ?: destination?.imageUrl
                    val startDate = details.startDate
                    val endDate = details.endDate
                    val minPrice = details.minPrice?.let { Money(it.amount, it.currency.currencyCode) }
                    val maxPrice = details.maxPrice?.let { Money(it.amount, it.currency.currencyCode) }
                    // Null entries and ranges with no bounds are dropped, as in the search branch.
                    val durations = details.durations.orEmpty().mapNotNull { duration ->
                        duration?.let {
                            if (it.min != null || it.max != null) {
                                AppliedFilters.Duration(it.min, it.max)
                            } else {
                                null
                            }
                        }
                    }
                    val timesOfDay = details.timesOfDay.orEmpty().mapNotNull { time ->
                        time?.let {
                            // UNKNOWN__ maps to FilterTimeOfDay.UNKNOWN. With no else branch, the
                            // when must cover every TimeOfDayType constant, so adding a constant
                            // needs a branch here.
                            when (it) {
                                TimeOfDayType.MORNING -> FilterTimeOfDay.MORNING
                                TimeOfDayType.AFTERNOON -> FilterTimeOfDay.AFTERNOON
                                TimeOfDayType.EVENING -> FilterTimeOfDay.EVENING
                                TimeOfDayType.UNKNOWN__ -> FilterTimeOfDay.UNKNOWN
                            }
                        }
                    }
                    val rating = details.rating
                    val languages = details.languages?.map { AppliedFilters.Language(it) }
                    // Ids and names are filtered separately. An attribute missing one of them
                    // therefore makes the two lists differ in length, and they no longer line up
                    // by index.
                    val attributeIds = attributes.orEmpty().mapNotNull { it?.id }
                    val attributeNames = attributes.orEmpty().mapNotNull { it?.name }
                    val tags = details.tags.orEmpty().filterNotNull()
                    val appliedFilters = AppliedFilters(
                        startDate,
                        endDate,
                        minPrice,
                        maxPrice,
                        durations,
                        languages,
                        timesOfDay,
                        rating,
                        attributeIds,
                        attributeNames,
                        tags,
                    )
                    // A missing product code, destination id or name becomes an empty string,
                    // while code, parent id and image stay nullable.
                    val visitProductCode = productCode ?: ""
                    val visitDestinationId = destinationId ?: ""
                    val visitName = name ?: ""
                    String.empty()
                    visits.add(
                        RecentVisit(
                            visitProductCode,
                            visitDestinationId,
                            "",
                            visitName,
                            code,
                            parentId,
                            imageUrl,
                            appliedFilters,
                        ),
                    )
                }
            }
        }
        // The collected list is emitted even when empty, for example when visits is null.
        downstream.emit(RecentVisitResponse(visits))
    }

    private suspend fun mapRemoveWishlistItems(value: Any?) {
        val data = (value as ApiResult<*>).data as RemoveWishlistItemsData
        val result = data.removeWishlistItems
        // Item and error are mapped independently: a missing wishlist leaves item null, and a
        // missing error leaves error null.
        val item = result.item?.let { it.wishlist.fragment.toWishlistListItem() }
        val error = result.error?.let { toWishlistError(it.fragment) }
        downstream.emit(RemoveWishlistItemsResponse(error, item))
    }

    private suspend fun mapRemoveWishlists(value: Any?) {
        // A missing removed block yields an empty id list next to the possibly null error.
        val data = (value as ApiResult<*>).data as RemoveWishlistsData
        val result = data.removeWishlists
        downstream.emit(
            RemoveWishlistsResponse(
                result.error?.let { toWishlistError(it.fragment) },
                result.removed?.ids ?: emptyList(),
            ),
        )
    }

    private suspend fun mapReportProductReview(value: Any?) {
        val data = (value as ApiResult<*>).data as ReportProductReviewData
        val result = data.reportReview
        // Both unknown codes collapse to UNKNOWN. A null error code gives a null error alongside
        // the success flag.
        val error = result.errorCode?.let {
            when (it) {
                ReportReviewErrorCode.FURTHER_INFORMATION_TOO_MANY_CHARACTERS ->
                    ReportProductReviewError.FURTHER_INFORMATION_TOO_MANY_CHARACTERS
                ReportReviewErrorCode.UNKNOWN -> ReportProductReviewError.UNKNOWN
                ReportReviewErrorCode.UNKNOWN__ -> ReportProductReviewError.UNKNOWN
            }
        }
        downstream.emit(ReportProductReviewResponse(result.success, error))
    }

    private suspend fun mapDeleteCartItems(value: Any?) {
        // Used for every kind without its own branch. A null deleteCart is emitted as false, so
        // downstream receives a plain non-null Boolean.
        val data = (value as ApiResult<*>).data as BooleanData
        downstream.emit(data.deleteCart ?: false)
    }
}
