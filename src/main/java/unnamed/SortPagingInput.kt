package unnamed

/** CompositeAdapter's name (variant 14, SORT_PAGING_INPUT_ADAPTER) for the search query's pagination input. */
typealias SortPagingInput = SearchPaginationInput
