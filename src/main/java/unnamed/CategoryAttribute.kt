package unnamed

/** The category (activity type) filter as the content type of a filter-expand analytics event. The key "category" is a guess after its neighbours' naming (the code does not show it). */
data object CategoryAttribute : TypedKeyBase("category")
