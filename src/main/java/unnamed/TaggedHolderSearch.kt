package unnamed

// TaggedHolder's free-text search role (kind 4), moved unchanged out of TaggedHolderPending.kt: its one builder,
// BackoffPolicy2.searchFreeText, then waits only on the search query (SearchParamsConverter.toSearchParams, SearchQuery
// and its adapters), not on the other roles there. Its getFlow branch is in TaggedHolder.getFlow.
fun TaggedHolder(apiService: ApolloService, request: SearchRequest): TaggedHolder = TaggedHolder(4, apiService, null).apply {
        this.secondary = (
            SearchRequest(
                request.term,
                request.filters,
                request.pagination,
                request.includeResults,
                request.includeFilters,
                request.configId,
                request.includeDebugInfo
            )
        ).toSearchParams()
    }
