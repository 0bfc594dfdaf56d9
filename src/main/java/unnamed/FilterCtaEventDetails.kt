/*
 * Holds the filter choices of a call-to-action event and turns them into a string-keyed value map
 * for the ValueMapProvider interface. equals, hashCode and toString are written by hand in
 * data-class form, and each of them treats sort as a field that is always null. This keeps all
 * three consistent with the map, which always carries a "sort" key.
 */
package unnamed

class FilterCtaEventDetails(
    val startDate: String?,
    val endDate: String?,
    val tagIds: List<String>?,
    val timeOfDay: List<String>?,
    val languages: List<String>?,
    val duration: List<String>?,
    val rating: String?,
    val priceFrom: Double?,
    val priceTo: Double?,
    val priceCurrency: String?,
    val specialFilters: List<String>?,
) : ValueMapProvider {
    /**
     * Builds a map with all twelve keys always present. List filters are joined with ", ", so
     * ["a", "b"] gives "a, b". Null lists and null values stay null, and "sort" is always null.
     */
    override fun getValueMap(): Map<String, *> {
        return mapOf(
            "date_from" to startDate,
            "date_to" to endDate,
            "tag_ids" to tagIds?.joinToString(", "),
            "time_of_day" to timeOfDay?.joinToString(", "),
            "languages" to languages?.joinToString(", "),
            "duration" to duration?.joinToString(", "),
            "sort" to null,
            "rating" to rating,
            "price_from" to priceFrom,
            "price_to" to priceTo,
            "currency" to priceCurrency,
            "special_filters" to specialFilters?.joinToString(", "),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCtaEventDetails) return false
        // The prices are compared after a cast to Any?, so Double.equals is used: NaN equals NaN
        // and 0.0 differs from -0.0. This matches Double.hashCode, so equal objects always hash
        // alike.
        return startDate == other.startDate &&
            endDate == other.endDate &&
            tagIds == other.tagIds &&
            timeOfDay == other.timeOfDay &&
            languages == other.languages &&
            duration == other.duration &&
            rating == other.rating &&
            (priceFrom as Any?) == (other.priceFrom as Any?) &&
            (priceTo as Any?) == (other.priceTo as Any?) &&
            priceCurrency == other.priceCurrency &&
            specialFilters == other.specialFilters
    }

    override fun hashCode(): Int {
        // Every null field hashes as 0, so an instance whose fields are all null hashes to 0.
        var result = startDate?.hashCode() ?: 0
        result = result * 31 + (endDate?.hashCode() ?: 0)
        result = result * 31 + (tagIds?.hashCode() ?: 0)
        result = result * 31 + (timeOfDay?.hashCode() ?: 0)
        result = result * 31 + (languages?.hashCode() ?: 0)
        result = result * 31 + (duration?.hashCode() ?: 0)
        // The always-null sort slot contributes 0 between duration and rating.
        result = result * 961 + (rating?.hashCode() ?: 0)
        result = result * 31 + (priceFrom?.hashCode() ?: 0)
        result = result * 31 + (priceTo?.hashCode() ?: 0)
        result = result * 31 + (priceCurrency?.hashCode() ?: 0)
        result = result * 31 + (specialFilters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FilterCtaEventDetails(startDate=$startDate, endDate=$endDate, tagIds=$tagIds, timeOfDay=$timeOfDay, languages=$languages, duration=$duration, sort=null, rating=$rating, priceFrom=$priceFrom, priceTo=$priceTo, priceCurrency=$priceCurrency, specialFilters=$specialFilters)"
}
