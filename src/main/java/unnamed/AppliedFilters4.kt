/*
 * Immutable set of applied filters where each of the six fields may be null.
 */
package unnamed

public data class AppliedFilters4(
    public val minimumRating: Int?,
    public val priceRange: PriceRange3?,
    public val languages: List<String>?,
    public val durations: List<DurationRange3>?,
    public val dateRange: DateRange3?,
    public val additionalFilters: List<String>?,
) {
    /**
     * Prints under the name AppliedFilters, not AppliedFilters4; nulls show as null.
     */
    override fun toString(): String =
        "AppliedFilters(minimumRating=$minimumRating, priceRange=$priceRange, languages=$languages, " +
            "durations=$durations, dateRange=$dateRange, additionalFilters=$additionalFilters)"
}
