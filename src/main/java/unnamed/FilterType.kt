package unnamed

/**
 * How the availability screen focused its options for the user (the view model's focused options,
 * AnalyticsAvailabilitySelection.filterType): the stored date was bookable and pre-filtered, or the
 * next available date was picked. It is sent by its analytics name.
 */
enum class FilterType {
    DATE_PRE_FILTER,
    NEXT_AVAILABLE,
    // The stored traveller selection was applied on the first load (TravellerUpdateStep).
    PAX_PRE_FILTER;

    // The string form follows DateOption's analytics name (chosen: not shown in the code).
    fun getAnalyticsName(): String = name.lowercase()
}

/** The availability load (TravellerUpdateStep) names the focused options so. */
typealias GuidedNavigationEvent = FilterType
