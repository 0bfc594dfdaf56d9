/*
 * Groups the search filter values in one immutable value. Every field is nullable, list filters
 * such as duration, time of day, tags and languages can carry several entries, and the class
 * checks no ranges or dates.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters
import java.time.LocalDate
import java.util.Locale

data class AppliedFilters2(
    val destination: Destination2?,
    val attraction: Attraction3?,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val priceLowerBound: PriceLowerBound?,
    val priceUpperBound: PriceUpperBound?,
    val duration: List<AppliedFilters.Duration>?,
    val timeOfDay: List<TimeOfDayType>?,
    val rating: Int?,
    val tags: List<Tag>?,
    val specialFilters: List<SpecialFilter>?,
    val languages: List<Locale>?
)
