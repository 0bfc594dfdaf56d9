package unnamed

import java.time.LocalDate

/**
 * Every field is nullable, so any subset of these filters can be absent.
 */
data class AppliedFilters2(
    val destination: Destination2?,
    val attraction: Attraction3?,
    val travelStartDate: LocalDate?,
    val travelEndDate: LocalDate?,
    val priceLowerBound: PriceLowerBound?,
    val priceUpperBound: PriceUpperBound?,
    val duration: List<Duration>?,
    val timeOfDay: List<TimeOfDay>?,
    val rating: Int?,
    val tags: List<Tag>?,
    val specialFilters: List<SpecialFilter>?,
    val languages: List<LanguageFilter>?
)
