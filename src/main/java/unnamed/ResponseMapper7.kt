/*
 * Turns each value from an upstream collector into the shape a downstream collector expects, using
 * one branch of a `when` chosen by the integer kind fixed at construction. Some branches pass on
 * the content of a CachingResult unchanged. Others read the data of an ApiResult and build
 * response objects such as a things-to-do listing, a destination-preference result, a
 * profile-update error, report reasons or an updated user. The class holds no state beyond its two
 * constructor fields.
 */
package unnamed

import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsAnswer
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestion
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import com.velvizo.android.travelprefs.data.dtos.UpdateDestinationPrefResponse
import com.velvizo.android.useractivity.data.dtos.UpdateUserActivityResponse
import com.velvizo.android.viatorql.dtos.profile.ProfileResponse
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import com.velvizo.android.viatorql.dtos.ttd.DebugInfo
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

/**
 * Maps every collected value according to [kind] and forwards the result to [downstream].
 */
class ResponseMapper7(
    @JvmField val downstream: ValueCollector,
    @JvmField val kind: Int
) : ValueCollector {

    /**
     * Every call takes the same branch, because kind never changes after construction. Each value
     * is cast unchecked, so a value of the wrong type throws ClassCastException before anything
     * reaches downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 4, 5, 6, 13 and 22 all forward the unwrapped CachingResult content as it is.
            4 -> downstream.emit((value as CachingResult<*>).unwrap())
            5 -> downstream.emit((value as CachingResult<*>).unwrap())
            6 -> downstream.emit((value as CachingResult<*>).unwrap())
            11 -> {
                // Kind 11 puts together a ThingsToDoResponse from products, map data, marketing
                // content, debug info and filters, and any of these may be absent.
                val data = (value as ApiResult<*>).requireData() as MarketingData
                val thingsToDo = data.thingsToDo
                // Items whose product is null are dropped, so the list can be shorter than the
                // items. A null thingsToDo or product list gives an empty list.
                val products = thingsToDo?.products?.items?.mapNotNull { item ->
                    item.product?.let { ThingsToDoMapper.toBaseProduct(it.productCardAttributes) }
                } ?: emptyList()
                // Map pins and map products both come from this one mapping, so a null map leaves
                // both of them null.
                val mapData = thingsToDo?.map?.let { ThingsToDoMapper.toMapData(it) }
                // Attraction content wins when it can be mapped, otherwise fall back to the destination
                val marketingContent = data.marketingContent?.let { content ->
                    content.attractionAttributes?.let { it.toAttraction() }
                        ?.let { ThingsToDoResponse.MarketingContent.Attraction(it) }
                        ?: content.destinationAttributes?.let {
                            ThingsToDoResponse.MarketingContent.Destination(it.toDestination())
                        }
                }
                // Debug info is built only when sort debug info is present. The boolean
                // fallbackUsed is passed as text, so true becomes "true".
                val debugInfo = thingsToDo?.products?.sortDebugInfo?.let { sortDebugInfo ->
                    val attrs = sortDebugInfo.sortDebugInfoAttributes
                    DebugInfo(
                        attrs.sourceStrategy,
                        attrs.resolvedStrategy,
                        attrs.criteria,
                        attrs.sourceOfTruth,
                        attrs.treatment,
                        attrs.fallbackUsed.toString(),
                        attrs.fallbackReason,
                        attrs.modelVersion
                    )
                }
                // The counts fall back to the mapped list size. For example, three kept products
                // with no totalProductCount give 3 and "3". Filters are empty when thingsToDo is
                // null.
                downstream.emit(
                    ThingsToDoResponse(
                        products,
                        thingsToDo?.products?.totalProductCount ?: products.size,
                        thingsToDo?.products?.roundedTotalProductCount ?: products.size.toString(),
                        thingsToDo?.let { ThingsToDoMapper.toFilters(it) } ?: emptyList(),
                        marketingContent,
                        mapData?.mapPins,
                        mapData?.mapProducts,
                        debugInfo
                    )
                )
            }
            13 -> downstream.emit((value as CachingResult<*>).unwrap())
            15 -> {
                // Kind 15 passes on only the updatedSuccessfully flag.
                val data = (value as ApiResult<*>).requireData() as UpdateDestinationData
                downstream.emit(
                    UpdateDestinationPrefResponse(data.updateVisitorDestinationPreference.updatedSuccessfully)
                )
            }
            16 -> {
                val data = (value as ApiResult<*>).requireData() as VisitorProfileUpdate
                // A null error stays null. FAILED maps to FAILED and UNKNOWN__ maps to null, so an
                // unknown error reaches downstream the same as no error.
                val error = data.updateVisitorProfile.error?.let {
                    when (it) {
                        ErrorTypeCompanion.FAILED -> UpdateUserActivityResponse.Error.FAILED
                        ErrorTypeCompanion.UNKNOWN__ -> null
                    }
                }
                downstream.emit(UpdateUserActivityResponse(error))
            }
            17 -> {
                // Null reasons give an empty list. Missing texts become empty strings, a missing
                // comment level becomes NOT_PERMITTED, and a missing reportable flag becomes
                // false.
                val data = (value as ApiResult<*>).requireData() as ReportReasonsPayload
                val reasons = data.reasons?.map { reason ->
                    val attrs = reason.reportAttributes
                    ReportReason(
                        attrs.reasonRef,
                        attrs.localisedReasonPrimaryText ?: "",
                        attrs.localisedCommentPromptText ?: "",
                        attrs.localisedReasonSecondaryText ?: "",
                        attrs.comment?.let { CommentLevelMapper.toCommentLevel(it) } ?: CommentLevel.NOT_PERMITTED,
                        attrs.reportable ?: false
                    )
                } ?: emptyList()
                downstream.emit(UserPhotoReportReasonsMetaQueryResponse(reasons))
            }
            18 -> {
                // Kind 18 reads data directly rather than through requireData, so a null payload
                // sends null downstream instead of failing. The built response always carries an
                // empty list.
                val action = (value as ApiResult<*>).data as UpdateUserAction?
                val response = action?.let {
                    UpdateUserResponse(it.updateUser.userId?.userId, emptyList())
                }
                downstream.emit(response)
            }
            19 -> {
                // Kind 19 maps reasons exactly as kind 17 does. The two differ only in payload
                // type and response class.
                val data = (value as ApiResult<*>).requireData() as ReportReasonsListPayload
                val reasons = data.reasons?.map { reason ->
                    val attrs = reason.reportAttributes
                    ReportReason(
                        attrs.reasonRef,
                        attrs.localisedReasonPrimaryText ?: "",
                        attrs.localisedCommentPromptText ?: "",
                        attrs.localisedReasonSecondaryText ?: "",
                        attrs.comment?.let { CommentLevelMapper.toCommentLevel(it) } ?: CommentLevel.NOT_PERMITTED,
                        attrs.reportable ?: false
                    )
                } ?: emptyList()
                downstream.emit(UserReviewReportReasonsMetaQueryResponse(reasons))
            }
            20 -> {
                // Kind 20 sends only the user, or null when the unwrapped response is null.
                val response = (value as CachingResult<*>).unwrap() as ProfileResponse?
                downstream.emit(response?.user)
            }
            22 -> downstream.emit((value as CachingResult<*>).unwrap())
            // Kind 23 treats the value itself as a Flow and forwards every element in order,
            // suspending until that flow completes.
            23 -> downstream.emitAll(value as Flow<Any?>)
            // Kinds 0-3, 7-10, 12, 14, 21, 24-28 and the default read types no file holds in their shape (the
            // questionnaire and things-to-do data, LocationPayload, the upcoming-bookings list items) or hand on to
            // ResultTransforms mappers that no caller shows; they wait in ResponseMapper7Pending.kt.
            else -> error("ResponseMapper7 kind $kind is in ResponseMapper7Pending.kt")
        }
    }
}

/** CatalogSyncRepository names the class by this name; its Java callers and continuation by ResponseMapper7. */
typealias ResponseMappingCollector = ResponseMapper7
