/*
 * Converts each upstream value into a response for a ValueCollector, choosing the conversion by
 * the kind fixed at construction. Some kinds read an ApiResult's data and build travel preference,
 * things-to-do or wishlist-count views, filling missing parts with zero or empty defaults. Kind 14
 * reshapes a BookingsResponse into an upcoming-bookings view. The remaining kinds delegate to
 * Outcomes.mapValue with a per-kind transform from ResultTransforms. Each branch casts the untyped
 * value first, so a value of the wrong shape fails with a ClassCastException before emitting.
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


// ResponseMapper7's kinds whose data types no file holds in the shape they read (TravelPrefsQuestionnaireData,
// MarketingData, LocationPayload, MapPayload2, ThingsToDoMapper, AttractionMapper, DestinationMapper, WishlistCountPayload,
// the upcoming list's BookingItem(8 args), PhotoSizes, ImageUrl, a booking's title/photo/labels) or whose
// ResultTransforms.forKind1/2/3/21/24-29 mappers no caller shows (Outcomes.mapValue), moved here unchanged so that
// ResponseMapper7 and its callers compile. ResponseMapper7 throws for these kinds until they are joined.
class ResponseMapper7Pending(
    @JvmField val downstream: ValueCollector,
    @JvmField val kind: Int
) {

    /**
     * The helpers for kinds 26 to 28 do the same as the inline Outcome branches, each with its own
     * transform.
     */
    private suspend fun emitKind26(value: Any?) {
        downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind26))
    }

    private suspend fun emitKind27(value: Any?) {
        downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind27))
    }

    private suspend fun emitKind28(value: Any?) {
        downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind28))
    }

    suspend fun emit(value: Any?) {
        // Kinds without a branch, such as 4, 5, 6, 11, 13 or 15 to 20, use the default transform,
        // so they must also receive an Outcome.
        when (kind) {
            0 -> {
                val data = (value as ApiResult<*>).requireData() as TravelPrefsQuestionnaireData
                val questionnaire = data.questionnaire
                // A null questionnaire yields no questions and a completed flag of false. A
                // question with no available answers gets an empty answer list, and each answer's
                // photo is kept as its string form.
                val questions = questionnaire?.questions?.map { question ->
                    val attributes = question.attributes
                    TravelPrefsQuestion(
                        attributes.ref,
                        attributes.text,
                        attributes.availableAnswers?.map { answer ->
                            TravelPrefsAnswer(
                                answer.travellerPreferences.ref,
                                answer.travellerPreferences.text,
                                answer.travellerPreferences.photo.toString()
                            )
                        } ?: emptyList(),
                        attributes.maximumAllowedAnswers
                    )
                }
                downstream.emit(
                    TravelPrefsQuestionnaireResponse(
                        questions ?: emptyList(),
                        questionnaire?.questionnaireCompleted ?: false
                    )
                )
            }
            1 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind1))
            2 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind2))
            3 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind3))
            7 -> {
                val data = (value as ApiResult<*>).requireData() as MarketingData
                val thingsToDo = data.thingsToDo
                val products = thingsToDo?.products
                // Missing counts default to the string "0" and the number 0, and missing
                // things-to-do data gives no filters.
                downstream.emit(
                    LocationPayload(
                        products?.roundedTotalProductCount ?: "0",
                        products?.totalProductCount ?: 0,
                        thingsToDo?.let { ThingsToDoMapper.toFilters(it) } ?: emptyList()
                    )
                )
            }
            8 -> {
                // Reads the LocationPayload shape that kind 7 emits and reorders it, putting the
                // exact total before the rounded one.
                val payload = value as LocationPayload
                downstream.emit(
                    TtdFiltersResponse(
                        payload.totalProductCount,
                        payload.roundedTotalProductCount,
                        payload.filters
                    )
                )
            }
            9 -> {
                val data = (value as ApiResult<*>).requireData() as MarketingData
                // Without map data, both the pins and the products are empty lists.
                val mapData = data.thingsToDo?.map?.let { ThingsToDoMapper.toMapData(it) }
                downstream.emit(
                    ThingsToDoMapResponse(
                        mapData?.mapPins ?: emptyList(),
                        mapData?.mapProducts ?: emptyList()
                    )
                )
            }
            10 -> {
                val data = (value as ApiResult<*>).requireData() as MapPayload2
                val products = data.thingsToDo?.products
                // As in kind 8, the exact count comes first; a missing count gives 0 and "0".
                downstream.emit(
                    ThingsToDoCountResponse(
                        products?.totalProductCount ?: 0,
                        products?.roundedTotalProductCount ?: "0"
                    )
                )
            }
            12 -> {
                // Reads data directly with a nullable cast rather than through requireData, so
                // absent data emits a count of 0.
                val payload = (value as ApiResult<*>).data as WishlistCountPayload?
                downstream.emit(payload?.count ?: 0)
            }
            14 -> {
                val payload = value as BookingsResponse
                // Only upcoming bookings become list items; past and cancelled bookings contribute
                // just their counts.
                val bookings = payload.upcoming.map { booking ->
                    val departure = booking.travelInfo.departureDateTime
                    // When selectLargePhoto finds no size, the image URL is an empty string. Date,
                    // time and zone id all come from the departure date-time.
                    val size = PhotoSizes.selectLargePhoto(booking.photo)
                    val image = ImageUrl(size?.url ?: "")
                    BookingItem(
                        booking.id,
                        booking.title,
                        departure.date,
                        departure.time,
                        booking.travelInfo.departureDateTime.zone.zoneId,
                        image,
                        booking.status,
                        booking.labels
                    )
                }
                downstream.emit(
                    UpcomingBookingListViewData(
                        bookings,
                        payload.pastBookingsCount,
                        payload.cancelledBookingsCount
                    )
                )
            }
            21 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind21))
            24 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind24))
            25 -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forKind25))
            26 -> emitKind26(value)
            27 -> emitKind27(value)
            28 -> emitKind28(value)
            else -> downstream.emit(Outcomes.mapValue(value as Outcome<*>, ResultTransforms.forDefaultKind))
        }
    }
}
