package unnamed

/**
 * One entry of the search query's results (SearchResult.results, read by PaginatedResultAdapter): the product
 * item with its BaseProductAttributes fragment, the ranking metadata (used and other candidate sources, ranker
 * score) and the source that supplied it, as the document selects them; each may be null.
 */
data class UsedSourceItem(
    val item: Item?,
    val metaData: RankedSourceMetaData?,
    val usedSource: UsedSource1?,
)
