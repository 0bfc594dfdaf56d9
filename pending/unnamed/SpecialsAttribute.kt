package unnamed

/** The specials (price and more specials) filter as the content type of a filter-expand analytics event. */
data object SpecialsAttribute : TypedKeyBase("specials")
