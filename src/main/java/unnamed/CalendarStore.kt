package unnamed

/** The state of a lazy list or row (calendar months, carousels, conversation and review lists): Compose foundation's LazyListState. */
typealias CalendarStore = androidx.compose.foundation.lazy.LazyListState
