package unnamed

/** One product of FilterSortProducts2's products list; no file reads its fields. */
class SearchProductSummary2
