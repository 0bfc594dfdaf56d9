/*
 * Groups a sort order with an offset and a limit for paged search.
 */
package unnamed

data class SearchPaginationRequest(val searchSort: SearchSort, val offset: Int, val limit: Int) {
}
