package unnamed

/** The time-of-day filter as the content type of a filter-expand analytics event. The key "time_of_day" is a guess after its neighbours' naming (the code does not show it). */
data object TimeOfDayAttribute : TypedKeyBase("time_of_day")
