package unnamed

/**
 * The availability screen's load state (AvailabilityViewState.screenState): LOADING while options
 * load, NO_RESULTS when none can be booked, ERROR on a failed load.
 */
enum class LoadState4 {
    LOADING,
    // The date's tour options are shown (TourOptionsFetchLambda; AvailabilityScreen's LOADED).
    LOADED,
    NO_RESULTS,
    ERROR,
    // No date chosen yet while explicit date selection is on (TravellerUpdateStep; AvailabilityScreen's NO_DATE_SELECTED).
    NO_DATE_SELECTED,
}
