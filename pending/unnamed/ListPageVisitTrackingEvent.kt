/*
 * Immutable value holding the filters of a list page visit: destination, optional attraction,
 * travel dates, price bounds, rating and several untyped lists.
 */
package unnamed

import com.velvizo.android.common.Money
import java.time.LocalDate

data
class ListPageVisitTrackingEvent(
    val destinationId: String,
    val attractionId: String?,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val duration: ArrayList<*>?,
    val languages: ArrayList<*>?,
    val priceLowerBound: Money?,
    val priceUpperBound: Money?,
    val timeOfDay: ArrayList<*>?,
    val rating: Int?,
    val tagIds: List<*>?,
    val specialFilters: List<*>?
)
