package unnamed

// MultiTypeAdapter3 kind 14 writes an optional minimum and maximum, each only when present: the
// fields of SearchPriceRangeInput.
typealias RangeInput = SearchPriceRangeInput
