/*
 * Adapts values from an upstream flow into the values a downstream FlowCollector receives, with
 * the mapping picked by the integer kind fixed at construction. Some kinds only filter by type or
 * unwrap a Result.Success. Most cast the value to ApiResult, cast its data to a query data class,
 * and build a response object from it. Each emit gives the downstream collector at most one value,
 * and the mapper keeps no state besides its two constructor fields. Any kind without a branch
 * throws IllegalStateException through error.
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

/**
 * The same kind applies to every value this collector receives, so one instance serves exactly one
 * kind of answer.
 */
class ResponseMapper5(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch expects one value type; the as casts throw ClassCastException when a value of
     * another type arrives for that kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> mapProfile(value)
            // Kinds 5 and 6 only filter: values of any other type are dropped, and downstream
            // receives nothing for them.
            5 -> if (value is Result.Success<*>) downstream.emit(value)
            6 -> if (value is ConversationQueuePosition) downstream.emit(value)
            8 -> downstream.emit((value as Result.Success<*>).data)
            // The nullable cast lets a null response through, and mapRegisterTokenResult turns it
            // into false.
            11 -> mapRegisterTokenResult(value as RegisterOrUpdateDeviceTokenResponse?)
            16 -> mapRecentVisits(value)
            18 -> mapRecentlyViewedProducts(value)
            19 -> mapRecogniseVisitor(value)
            20 -> mapRemoveCartItems(value)
            21 -> mapRemoveTravelCompanion(value)
            // Kinds whose data types or results are another version's (filter/product lists, chat updates and
            // progress entries, LoadingState, push-token, recent-booking (Destination.code) data, NetworkResponse results,
            // cart, wishlist, review and delete data) wait in ResponseMapper5Pending.kt.
            else -> error("ResponseMapper5 kind $kind is in ResponseMapper5Pending.kt")
        }
    }

    private suspend fun mapProfile(value: Any?) {
        // A me of null still yields ProfileResponse(null), so downstream always gets a response
        // for a profile answer.
        val data = (value as ApiResult<*>).data as ProfileData
        val user = data.me?.let {
            val profile = it.userAttributes
            // Hometown and phone number are converted only when present, and a missing CRM
            // subscription flag becomes false.
            User(
                profile.id,
                profile.email,
                profile.nickname,
                profile.firstName,
                profile.lastName,
                profile.dateOfBirth,
                profile.hometown?.let { location -> toGeoLocation(location.geoLocationAttributes) },
                profile.phoneNumber?.let { phone -> toPhoneNumber(phone.phoneNumberAttributes) },
                profile.subscribeToCrmEmails ?: false,
                profile.specialRequirements,
                profile.tourGuideLanguage,
                profile.credits?.let { credits ->
                    credits.userCreditsSummaryAttributes.summary?.availableBalance?.let { total ->
                        CreditsSummary(total.creditMoneyAttributes.toMoney(), null, null, null)
                    }
                },
            )
        }
        // Credits map to a CreditsSummary holding only the available balance, with the other three
        // fields null; a missing credits, summary or balance gives null.
        downstream.emit(ProfileResponse(user))
    }

    private suspend fun mapRegisterTokenResult(data: RegisterOrUpdateDeviceTokenResponse?) {
        // True only when a response came back with no error: null gives false, and a response
        // whose error is set gives false.
        downstream.emit(data != null && data.error == null)
    }

    /**
     * The recentPageVisits answer as the search screen's recent visits, in the answer's order. A search is its term
     * and filters; one with no filters adds no visit. A list page is its attraction (with the attraction's
     * destination), else its destination, with the filters it was shown with; one with no filters adds no visit.
     */
    private suspend fun mapRecentVisits(value: Any?) {
        val data = (value as ApiResult<*>).data as RecentPageVisitsData
        // mapNotNull keeps the answer's order and drops each visit whose branch yields null,
        // including a visit that is neither a search nor a list page.
        val visits = data.recentPageVisits.orEmpty().mapNotNull { visit ->
            val search = visit.onRecentSearchPageVisit?.recentSearchPageVisitAttributes
            val list = visit.onRecentActivityListPageVisit?.recentListPageVisitAttributes
            // A visit carrying both shapes is read as a search, and its list part is ignored.
            if (search != null) {
                search.appliedFilters?.let { filters ->
                    val price = filters.priceRange
                    // Price bounds take the range's currency code, so a minimum of 50 in USD
                    // becomes Money(50.0, "USD"). Durations with both ends null are dropped, so
                    // [(null,null),(60,null)] gives one Duration(60,null). Language tags are
                    // parsed with Locale.forLanguageTag.
                    val appliedFilters = AppliedFilters(
                        filters.dateRange?.startDate,
                        filters.dateRange?.endDate,
                        price?.minimum?.let { Money(it.toDouble(), price.currency.currencyCode) },
                        price?.maximum?.let { Money(it.toDouble(), price.currency.currencyCode) },
                        filters.durations?.filter { it.minimum != null || it.maximum != null }
                            ?.map { AppliedFilters.Duration(it.minimum, it.maximum) },
                        filters.languages?.map { AppliedFilters.Language(java.util.Locale.forLanguageTag(it)) },
                        rating = filters.minimumRating,
                        specialFilters = filters.additionalFilters,
                    )
                    // A search visit carries only its term and filters; ids and name are empty and
                    // the counts are null.
                    RecentVisit("", "", search.searchTerm, "", null, null, null, appliedFilters)
                }
            } else {
                // A null list or null filters gives null here, so the visit is dropped.
                list?.appliedFilters?.let { filters ->
                    val attraction = filters.attraction
                    val destination = filters.destination
                    // The attraction's destination wins over the page's, field by field.
                    val parent = attraction?.destination
                    val appliedFilters = AppliedFilters(
                        filters.travelStartDate,
                        filters.travelEndDate,
                        filters.priceLowerBound?.let { Money(it.value, it.currency.currencyCode) },
                        filters.priceUpperBound?.let { Money(it.value, it.currency.currencyCode) },
                        filters.duration?.filter { it.fromMinutes != null || it.toMinutes != null },
                        filters.languages?.map { AppliedFilters.Language(it) },
                        filters.timeOfDay?.map {
                            // Each time of day maps one to one, and the generated UNKNOWN__ value
                            // maps to UNKNOWN.
                            when (it) {
                                TimeOfDayType.MORNING -> FilterTimeOfDay.MORNING
                                TimeOfDayType.AFTERNOON -> FilterTimeOfDay.AFTERNOON
                                TimeOfDayType.EVENING -> FilterTimeOfDay.EVENING
                                TimeOfDayType.UNKNOWN__ -> FilterTimeOfDay.UNKNOWN
                            }
                        },
                        filters.rating,
                        filters.tags?.map { it.id },
                        // The list's tags carry only their ids here (TagAdapter), so no names.
                        null,
                        filters.specialFilters?.map { it.name },
                    )
                    // The attraction id is used when present, otherwise an empty string. The
                    // destination id and counts come from the attraction's destination, falling
                    // back to the page's destination. For a page with destination d and no
                    // attraction, this gives ids "" and d.id, with d's name.
                    RecentVisit(
                        attraction?.id ?: "",
                        parent?.id ?: destination?.id ?: "",
                        "",
                        attraction?.name ?: destination?.name ?: "",
                        parent?.parentName ?: destination?.parentName,
                        parent?.productCount ?: destination?.productCount,
                        parent?.roundedProductCount ?: destination?.roundedProductCount,
                        appliedFilters,
                    )
                }
            }
        }
        // The response is emitted even when every visit was dropped, so an empty list still
        // reaches downstream.
        downstream.emit(RecentVisitResponse(visits))
    }

    private suspend fun mapRecentlyViewedProducts(value: Any?) {
        val data = (value as ApiResult<*>).data as RecentlyViewedData
        // A missing recentlyViewed or products list becomes an empty list rather than skipping the
        // emit.
        val items = data.recentlyViewed?.products.orEmpty()
        downstream.emit(GetRecentlyViewedProductsResponse(items.map { it.product.wishlistProductAttributes.toWishlistProduct() }))
    }

    private suspend fun mapRecogniseVisitor(value: Any?) {
        val data = (value as ApiResult<*>).data as RecogniseVisitorData
        downstream.emit(RecogniseVisitorResponse(data.recogniseVisitor))
    }

    private suspend fun mapRemoveCartItems(value: Any?) {
        val data = (value as ApiResult<*>).data as RemoveCartItemsData
        // A null removeCartItems result yields a response whose cart is null.
        downstream.emit(RemoveCartItemsResponse(data.removeCartItems?.let { it.cartAttributes.toCart() }))
    }

    private suspend fun mapRemoveTravelCompanion(value: Any?) {
        val data = (value as ApiResult<*>).data as RemoveTravelCompanionData
        // The id is null when any step is null, for example when the result is not a booking item
        // result.
        downstream.emit(RemoveTravelCompanionResponse(data.removeTravelCompanion?.onBookingItemResult?.id))
    }
}
