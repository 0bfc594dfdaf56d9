/*
 * Filter state recorded for a list page visit. Only destinationId is required, every other field
 * may be null, and equality compares all twelve fields.
 */
package unnamed

import com.velvizo.android.common.Money
import java.time.LocalDate

data class ListPageVisitTrackingEvent(
    val destinationId: String,
    val attractionId: String?,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val duration: List<*>?,
    val languages: List<*>?,
    val priceLowerBound: Money?,
    val priceUpperBound: Money?,
    val timeOfDay: List<*>?,
    val rating: Int?,
    val tagIds: List<*>?,
    val specialFilters: List<*>?
)
