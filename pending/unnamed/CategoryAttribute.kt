package unnamed

/** The category (activity type) filter as the content type of a filter-expand analytics event. */
data object CategoryAttribute : TypedKeyBase("category")
