package unnamed

/** ProductFilterSelections' name for a filter's key enum: FilterKey. */
typealias KeyFilter = FilterKey
