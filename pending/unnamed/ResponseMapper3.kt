/*
 * Converts raw network and database results into domain or response objects before handing them
 * on. Each instance wraps another RetrofitReadCall, and every process call converts the incoming
 * value by the integer kind fixed at construction, then passes the result to the wrapped call's
 * process. The conversions fall into a few groups: unwrapping CachingResult payloads, building
 * ProductCount or TtdData from product-search responses, reading ApiResult2.data into wishlist,
 * flag, conversation, credits and nearby-location responses, and reading the first row of a
 * conversation list. No state is kept besides the two constructor values, so the kind must match
 * the type the upstream call emits, or the cast in the chosen branch fails.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdDestinationData
import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse

/**
 * Decorator over delegate: kind selects a single branch of process for the life of the instance,
 * and kind 28 and every kind outside 0 to 28 take the same path, which does no conversion.
 */
class ResponseMapper3(
    val delegate: RetrofitReadCall<Any?>,
    val kind: Int,
) : RetrofitReadCall<Any?> {

    /**
     * Wraps the value unchanged in NetworkSuccess instead of converting it, and is used only by
     * kind 28 and the else branch.
     */
    private suspend inline fun emitWrapped(value: Any?) =
        delegate.process(NetworkSuccess<Any?>(value))

    /**
     * Each kind casts to its own payload type. Casts to CachingResult<T> are unchecked because of
     * erasure, so a wrong T surfaces later, when a field of the unwrapped value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun process(value: Any?) {
        // Apart from failed casts, every branch except 12 and 22 calls delegate.process exactly
        // once per value; 12 may skip the call, and 22 may throw instead of calling.
        when (kind) {
            // Kinds 0, 1, 16, 20, 26 and 27 forward the unwrapped payload without mapping, so the
            // delegate receives whatever type unwrap yields.
            0 -> delegate.process((value as CachingResult<*>).unwrap())

            1 -> delegate.process((value as CachingResult<*>).unwrap())

            2 -> {
                // Kinds 2, 3 and 4 differ only in the response type they cast to, and each copies
                // preciseCount and displayCount one to one into ProductCount.
                val countResponse = (value as CachingResult<FreeSearchProductCountResponse>).unwrap()
                delegate.process(
                    ProductCount(
                        preciseCount = countResponse.preciseCount,
                        displayCount = countResponse.displayCount,
                    )
                )
            }

            3 -> {
                val countResponse = (value as CachingResult<ThingsToDoCountResponse>).unwrap()
                delegate.process(
                    ProductCount(
                        preciseCount = countResponse.preciseCount,
                        displayCount = countResponse.displayCount,
                    )
                )
            }

            4 -> {
                val countResponse = (value as CachingResult<FilterProductsCountResponse>).unwrap()
                delegate.process(
                    ProductCount(
                        preciseCount = countResponse.preciseCount,
                        displayCount = countResponse.displayCount,
                    )
                )
            }

            // The whole mapping is left to TtdMapper.toTtdMapData, and this branch only unwraps.
            5 -> delegate.process(TtdMapper.toTtdMapData((value as CachingResult<ThingsToDoMapResponse>).unwrap()))

            6 -> {
                val response = (value as CachingResult<FilterProductsResponse>).unwrap()

                // At most one of ttdAttractionData and ttdDestinationData is non-null: an
                // Attraction fills the first, a Destination the second, and a missing
                // marketingContent leaves both null.
                val ttdAttractionData = response.marketingContent?.let { marketingContent ->
                    when (marketingContent) {
                        is FilterProductsResponse.MarketingContent.Attraction ->
                            TtdMapper.toTtdAttractionData(marketingContent.data)

                        is FilterProductsResponse.MarketingContent.Destination -> null
                    }
                }

                // A Destination whose data is null still yields null here, so a Destination
                // variant does not by itself produce destination data.
                val ttdDestinationData = response.marketingContent?.let { marketingContent ->
                    when (marketingContent) {
                        is FilterProductsResponse.MarketingContent.Attraction -> null

                        is FilterProductsResponse.MarketingContent.Destination ->
                            marketingContent.data?.let { destination ->
                                TtdDestinationData(destination.name)
                            }
                    }
                }

                // The name is taken from whichever variant is present, and with no
                // marketingContent it falls back to "" rather than null.
                val destinationName = response.marketingContent?.let { marketingContent ->
                    when (marketingContent) {
                        is FilterProductsResponse.MarketingContent.Attraction ->
                            marketingContent.data.name

                        is FilterProductsResponse.MarketingContent.Destination ->
                            marketingContent.data.name
                    }
                } ?: ""

                // Builds one "label: value" line per field, and the last field uses append, so the
                // text has no trailing newline: eight lines ending in modelVersion. Without
                // debugInfo the field stays null.
                val debugInfo = response.debugInfo?.let { d ->
                    buildString {
                        appendLine("sourceStrategy: ${d.sourceStrategy}")
                        appendLine("resolvedStrategy: ${d.resolvedStrategy}")
                        appendLine("criteria: ${d.criteria}")
                        appendLine("sourceOfTruth: ${d.sourceOfTruth}")
                        appendLine("treatment: ${d.treatment}")
                        appendLine("fallbackUsed: ${d.fallbackUsed}")
                        appendLine("fallbackReason: ${d.fallbackReason}")
                        append("modelVersion: ${d.modelVersion}")
                    }
                }

                // productCount here comes from the filtered totals of this same response, not from
                // a separate count response as in kinds 2 to 4.
                delegate.process(
                    TtdData(
                        destinationName = destinationName,
                        productItems = ProductUtils.toProductItems(response.products),
                        productCount = ProductCount(
                            preciseCount = response.totalNumberOfFilteredProducts,
                            displayCount = response.roundedTotalNumberOfFilteredProducts
                        ),
                        ttdAttractionData = ttdAttractionData,
                        ttdDestinationData = ttdDestinationData,
                        filters = FilterMapper.toFilters(response.filters),
                        debugInfoData = debugInfo,
                    )
                )
            }

            7 -> {
                // Kinds 7, 8, 19, 21, 22 and 23 to 25 cast data to a non-null type, so a null
                // payload fails at the cast, unlike kinds 9 to 11, which cast to a nullable Data.
                val wishlistData = (value as ApiResult2).data as GetWishlistDetailsQuery.Data

                // errorAttributes and wishlist are mapped independently, so the response can carry
                // an error, an item, both or neither.
                val wishlist = wishlistData.wishlist
                delegate.process(
                    GetWishlistDetailsResponse(
                        errorAttributes = wishlist.errorAttributes?.let { toWishlistError(it.error) },
                        wishlist = wishlist.wishlistItemRef?.wishlistItem.data.toWishlistListItem(),
                    )
                )
            }

            8 -> {
                val wishlistsData = (value as ApiResult2).data as GetWishlistsQuery.Data

                // mapNotNull drops every entry whose conversion yields null, so the emitted list
                // can be shorter than wishlists.
                val wishlist = wishlistsData.wishlists
                delegate.process(
                    GetWishlistsResponse(
                        wishlists = wishlist.mapNotNull { item ->
                            item.wishlistResultAttributes?.wishlistItem.data.toWishlistListItem()
                        },
                    )
                )
            }

            9 -> {
                // == true maps both a null data and a null flagValue to false; for example, data =
                // null emits false.
                val data = (value as ApiResult2).data as FetchTtdAvailabilityMonitoringFlagQuery.Data?
                val enable = data?.flagValue?.value == true
                delegate.process(enable)
            }

            10 -> {
                // Follows the same null-to-false rule as kind 9, reading trackSearchPageVisit
                // instead.
                val data = (value as ApiResult2).data as TrackTtdVisiblePageVisitQuery.Data?
                val enable = data?.trackSearchPageVisit?.value == true
                delegate.process(enable)
            }

            11 -> {
                // Only a null data gives false here, and otherwise trackVisitorEvents.value is
                // passed on as it is.
                val data = (value as ApiResult2).data as TrackVisitorEventsQuery.Data?
                val enable = data != null && data.trackVisitorEvents.value
                delegate.process(enable)
            }

            12 -> {
                // Only ApiError values reach the delegate, and any other value ends the call
                // without emitting anything.
                if (value is ApiError) {
                    delegate.process(value)
                }
            }

            13 -> {
                // Only the first row is read and the rest are ignored; an empty list makes
                // firstOrNull return null.
                val conversationWithRelated = (value as List<ConversationWithRelated>).firstOrNull()
                delegate.process(conversationWithRelated?.inboundHighWatermarkEntry?.conversationEntry.entryId)
            }

            // Every row is converted with ConversationWithRelated::toConversation through
            // mapToList, and the resulting list is emitted.
            14 -> delegate.process((value as List<ConversationWithRelated>).mapToList(ConversationWithRelated::toConversation))

            15 -> {
                val conversationWithRelated =
                    (value as List<ConversationWithRelated>).firstOrNull()
                // Mirrors kind 13, but reads the outbound rather than the inbound high-watermark
                // entry.
                delegate.process(conversationWithRelated?.outboundHighWatermarkEntry?.conversationEntry.entryId)
            }

            16 -> delegate.process((value as CachingResult<*>).unwrap())

            // Unlike the other CachingResult kinds, this one hands the still-wrapped result to
            // AnimationFactory.map together with the password-requirements mapper from
            // ResponseMapper6.
            17 -> delegate.process(
                AnimationFactory.map(
                    value as CachingResult<FetchPasswordRequirementsQuery.Data?>,
                    ResponseMapper6.passwordRequirementsMapper
                )
            )

            18 -> {
                // Emits a Boolean, the result of isNotControl on the experiment.
                delegate.process((value as Experiment).isNotControl())
            }

            19 -> {
                val data = (value as ApiResult2).data as MarkConversationAsReadByTravellerQuery.Data

                // conversationReference is null when conversationReadPayload is absent, and the
                // response is emitted either way.
                val conversationReference = data.conversationReadPayload?.conversationReference
                delegate.process(
                    MarkConversationAsReadByTravellerResponse(conversationReference)
                )
            }

            20 -> delegate.process((value as CachingResult<*>).unwrap())

            21 -> {
                val modifyWishlistData = (value as ApiResult2).data as ModifyWishlistQuery.Data

                // Has the same shape as kind 7 but builds a ModifyWishlistResponse.
                val modifyWishlist = modifyWishlistData.modifyWishlist
                delegate.process(
                    ModifyWishlistResponse(
                        errorAttributes = modifyWishlist.errorAttributes?.let { toWishlistError(it.error) },
                        wishlist = modifyWishlist.wishlistItemRef?.wishlistItem.data.toWishlistListItem(),
                    )
                )
            }

            22 -> {
                val myCreditsRaw = (value as ApiResult2).data as MyCreditsQuery.Data

                val myCredits = myCreditsRaw.myCredits
                // A summary is only built when the available balance is present
                val summary = myCredits?.summary?.let { summary ->
                    summary.availableBalance?.let { availableBalance ->
                        CreditsSummary(
                            availableBalance = availableBalance.creditMoneyAttributes.toMoney(),
                            pending = summary.pendingBalance?.let { it.creditMoneyAttributes.toMoney() },
                            totalRedeemed = summary.totalCreditRedeemed?.let { it.creditMoneyAttributes.toMoney() },
                            nextSoonToExpire = summary.nextSoonToExpireCredit?.let { it.creditAwardAttributes.toCreditAward() },
                        )
                    }
                }
                // A missing myCredits, summary or availableBalance makes summary null, and that in
                // turn makes result null and leads to the error below.
                val result = if (summary != null) {
                    // Each ledger entry becomes the first non-null of award, redemption and
                    // expiry, in that order, so an entry with both an award and a redemption is
                    // kept as an Award. An entry with none of the three makes first() throw
                    // NoSuchElementException, and a null creditsLedgerEntries gives an empty
                    // ledger.
                    val entries = myCredits?.creditsLedgerEntries?.map { entry ->
                        listOfNotNull(
                            entry.creditAwardAttributes?.toCreditAward()?.let { Award(it) },
                            entry.onUserCreditRedemption?.redemptionAmount?.let { RedemptionEntry(CreditRedemption(it.creditMoneyAttributes.toMoney())) },
                            entry.onUserCreditExpiry?.expiredAmount?.let { ExpiryEntry(CreditExpiry(it.creditMoneyAttributes.toMoney())) }
                        ).first()
                    } ?: emptyList()
                    val ledger = CreditsLedger(entries)
                    MyCreditsResponse(summary, ledger)
                } else null

                if (result != null) {
                    delegate.process(result)
                } else {
                    // error throws IllegalStateException, so the delegate is not called for this
                    // value.
                    error("MyCreditsFetcher: Response data is null")
                }
            }

            23 -> {
                // Kinds 23 and 24 run the same conversion through toNearbyResponse.
                val data = (value as ApiResult2).data as NearbyEnvelope
                delegate.process(data.toNearbyResponse())
            }

            24 -> {
                val data = (value as ApiResult2).data as NearbyEnvelope
                delegate.process(data.toNearbyResponse())
            }

            25 -> {
                val data = (value as ApiResult2).data as NearbyLocationEnvelope
                // A missing locationData or attributes gives a response with both fields null
                // rather than an error.
                val attrs = data.locationData?.attributes
                delegate.process(
                    NearbyLocationResponse(
                        region = attrs?.region,
                        sessionReplayAllowed = attrs?.sessionReplayAllowed,
                    )
                )
            }

            26 -> delegate.process((value as CachingResult<*>).unwrap())

            27 -> delegate.process((value as CachingResult<*>).unwrap())

            // Kind 28 behaves exactly like any kind not listed.
            28 -> emitWrapped(value)
            else -> emitWrapped(value)
        }
    }
}
