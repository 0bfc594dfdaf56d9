/*
 * Search page visit data: a search term plus travel dates, price bounds, a minimum rating and
 * filter lists, where every field but the term may be null.
 */
package unnamed

import com.velvizo.android.common.Money
import java.time.LocalDate

data class SearchPageVisitTrackingEvent2(
    val searchTerm: String,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val priceLowerBound: Money?,
    val priceUpperBound: Money?,
    val minRating: Int?,
    val duration: List<String>?,
    val additionalFilters: List<String>?,
    val languages: List<String>?,
) {
    /**
     * Prints the name SearchPageVisitTrackingEvent, without the 2, and then every field in
     * declaration order.
     */
    override fun toString(): String =
        "SearchPageVisitTrackingEvent(searchTerm=$searchTerm, travelStartDate=$travelStartDate, " +
            "travelEndDate=$travelEndDate, priceLowerBound=$priceLowerBound, " +
            "priceUpperBound=$priceUpperBound, minRating=$minRating, duration=$duration, " +
            "additionalFilters=$additionalFilters, languages=$languages)"
}
