/*
 * Carries the search term of a search page visit together with its optional filters; every field
 * except searchTerm may be null.
 */
package unnamed

import com.velvizo.android.common.Money
import java.time.LocalDate

data class SearchPageVisitTrackingEvent(
    val searchTerm: String,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val priceLowerBound: Money?,
    val priceUpperBound: Money?,
    val minRating: Int?,
    val duration: List<com.velvizo.android.common.IntRange>?,
    val additionalFilters: List<String>?,
    val languages: List<String>?,
)
