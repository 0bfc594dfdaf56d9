package unnamed

/**
 * What a manual availability selection changed (AnalyticsAvailabilitySelection.optionType): the
 * date or the tour option. It is sent by its analytics name.
 */
enum class DateOption {
    DATE,
    TOUR_OPTION;

    // The string form follows TravellerSelectionMode's analyticsName (chosen: not shown in the code).
    fun getAnalyticsName(): String = name.lowercase()
}
