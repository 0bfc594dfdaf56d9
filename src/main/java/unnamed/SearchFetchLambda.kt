/*
 * Fetches one page of free-text search results. It builds a SearchRequest from the view model's
 * current filters, sort type and debug settings, and runs that request through the search use case
 * inside a staged flow. Failures go to ErrorLoggingLambda, and the results go to
 * ExploreSearchHandler together with the offset, context and query.
 */
package unnamed

class SearchFetchLambda(
    private val viewModel: TtdViewModel,
    private val isUnfiltered: Boolean,
    private val query: String,
    private val offset: Int,
    private val fromCache: Boolean,
    private val isLoadMore: Boolean,
    private val context: List<String>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val uiState = viewModel._uiState
        System.currentTimeMillis()
        val freeTextSearchUseCase = viewModel.freeTextSearchUseCase
        // The UI state must hold a TtdViewState, or the cast throws.
        val filters = (uiState.value as TtdViewState).ttdData.filters
        val filterMap = if (filters != null) filters.filterMap else null
        // The filters in the current state take priority. When the state has none, the view
        // model's applied filter map is used instead, with the same date range and travellers.
        val filterRequest = filterMap?.let {
            buildFilterRequest(it, viewModel.dateRange, viewModel.getTravellerCount(), viewModel.getTravellers())
        } ?: buildFilterRequest(viewModel.getAppliedFilterMap(), viewModel.dateRange, viewModel.getTravellerCount(), viewModel.getTravellers())
        val sortOrder = toSortOrder((uiState.value as TtdViewState).currentSortType)
        val isFiltered = !isUnfiltered
        val nodes = viewModel.searchDebugUseCase.l()
        val isDebug = viewModel.searchDebugEnabled
        // The pagination request passes the sort order, the offset and a fixed size of 20.
        // ErrorLoggingLambda receives fromCache and isLoadMore for its failure handling.
        CatchingFlow(
            FlowStage(
                FlowHelpers.transform(
                    BlockFlow(
                        SearchRequestBlock(
                            SearchRequest(query, filterRequest, SearchPaginationRequest(sortOrder, offset, 20), true, isFiltered, nodes, isDebug),
                            null,
                            0
                        )
                    ),
                    UseCaseFlowLambda(freeTextSearchUseCase, null, 28)
                ),
                7
            ),
            ErrorLoggingLambda(fromCache, viewModel, isLoadMore, null)
        ).collect(ExploreSearchHandler(viewModel, offset, context, query))
    }
}
