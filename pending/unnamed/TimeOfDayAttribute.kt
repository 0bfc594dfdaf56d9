package unnamed

/** The time-of-day filter as the content type of a filter-expand analytics event. */
data object TimeOfDayAttribute : TypedKeyBase("time_of_day")
