package unnamed

/** A calendar chip's state; tapping an available chip selects it and tapping it again frees it. */
enum class CalendarChipState {
    AVAILABLE,
    SELECTED,
    UNAVAILABLE,
}
