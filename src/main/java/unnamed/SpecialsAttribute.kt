package unnamed

/** The specials (price and more specials) filter as the content type of a filter-expand analytics event. The key "specials" is a guess after its neighbours' naming (the code does not show it). */
data object SpecialsAttribute : TypedKeyBase("specials")
