package unnamed

/**
 * Which date label the things-to-do list shows (TtdViewState.displayDate): ADD_DATES with no date
 * chosen, TODAY, TOMORROW, or DATE_RANGE (a range, or today and tomorrow together), as
 * FilterStateUpdater picks it from the date selection. The order of the entries is chosen: not
 * shown in the code.
 */
enum class DisplayDate {
    ADD_DATES,
    TODAY,
    TOMORROW,
    DATE_RANGE,
}

/** FilterStateUpdater names the same label DateSelectionType. */
typealias DateSelectionType = DisplayDate
