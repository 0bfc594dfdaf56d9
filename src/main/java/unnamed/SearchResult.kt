/*
 * Search data with a result count, its rounded text form, optional metadata, results and filters;
 * toString prints it under the name Search.
 */
package unnamed

data class SearchResult(
    val totalResults: Int,
    val roundedTotalResults: String,
    val metaData: MetaData?,
    val results: List<UsedSourceItem>?,
    val filters: SearchFilters?,
) {
    override fun toString(): String =
        "Search(totalResults=" + totalResults + ", roundedTotalResults=" + roundedTotalResults + ", metaData=" + metaData +
            ", results=" + results + ", filters=" + filters + ")"
}
