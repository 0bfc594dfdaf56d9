/*
 * Carries a user's filter choices as loose lists and ranges and turns them, together with a
 * taxonomy id, dates and traveller details, into one FilterQuery. toQuery wraps each field in its
 * own filter type and puts an empty list in place of every null list, while null ranges, dates and
 * traveller values pass through as nulls. Equality and hashing cover only the seven stored fields,
 * not the toQuery arguments.
 */
package unnamed

import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.IntRange
import com.velvizo.android.date.LocalDateRange

class FilterRequest(
    val categories: List<*>?,
    val priceRange: IntRange?,
    val rating: IntRange?,
    val duration: List<*>?,
    val languages: List<*>?,
    val timeOfDay: List<String>?,
    val specials: List<String>?
) {
    fun toQuery(parentTaxonomyId: String, dateRange: LocalDateRange?, paxCount: Int?, paxAgeBands: List<Int>?): FilterQuery {
        val attraction = AttractionId(parentTaxonomyId)
        // A null element becomes the text "null" here instead of being dropped, unlike duration
        // below.
        val category = Category(categories?.map { it.toString() } ?: emptyList())
        // valueOf needs each string to be exactly a constant's name, case included; any other
        // string throws IllegalArgumentException and ends toQuery.
        val timeOfDayFilters = TimeOfDayFilters(timeOfDay?.map { FilterTimeOfDay.valueOf(it) } ?: emptyList())
        val durations = Durations(duration?.filterNotNull() ?: emptyList())
        val priceRange = PriceRange(priceRange)
        val rating = Rating2(rating)
        // Specials follow the same rule: one unknown name throws and no query is built.
        val special = Special(specials?.map { SpecialFilter.valueOf(it) } ?: emptyList())
        // A null range still yields a DateRange, with both ends null, rather than leaving the date
        // filter out.
        val dateRange = DateRange(dateRange?.start, dateRange?.end)
        val language = Language(languages ?: emptyList<Any?>())
        val paxInfo = PaxInfo(paxCount, paxAgeBands)

        return FilterQuery(
            attractionId = attraction,
            category = category,
            timeOfDay = timeOfDayFilters,
            duration = durations,
            priceRange = priceRange,
            rating = rating,
            special = special,
            dateRange = dateRange,
            language = language,
            pax = paxInfo
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterRequest

        if (categories != other.categories) return false
        if (priceRange != other.priceRange) return false
        if (rating != other.rating) return false
        if (duration != other.duration) return false
        if (languages != other.languages) return false
        if (timeOfDay != other.timeOfDay) return false
        if (specials != other.specials) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode, so two requests that are equal
        // under equals also hash alike.
        var result = categories.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + languages.hashCode()
        result = 31 * result + timeOfDay.hashCode()
        result = 31 * result + specials.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterRequest(categories=$categories, priceRange=$priceRange, rating=$rating, duration=$duration, languages=$languages, timeOfDay=$timeOfDay, specials=$specials)"
    }
}
