package unnamed

/** CalendarChipData's state is the calendar chip's state. */
typealias ChipState = CalendarChipState
