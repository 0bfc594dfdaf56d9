/*
 * Holds one set of filter selections, with toString changed only in its prefix.
 */
package unnamed

data class FilterQuery(
    val attractionId: AttractionId,
    val category: Category,
    val timeOfDay: TimeOfDayFilters,
    val duration: Durations,
    val priceRange: PriceRange,
    val rating: Rating2,
    val special: Special,
    val dateRange: DateRange,
    val language: Language,
    val pax: PaxInfo
) {
    /**
     * This matches the data-class default output, but begins with "Filters" instead of the class
     * name.
     */
    override fun toString(): String =
        "Filters(attractionId=$attractionId, category=$category, timeOfDay=$timeOfDay, duration=$duration, " +
            "priceRange=$priceRange, rating=$rating, special=$special, dateRange=$dateRange, language=$language, " +
            "pax=$pax)"
}
