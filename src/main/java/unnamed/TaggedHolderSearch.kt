package unnamed

// TaggedHolder's free-text search role (kind 4): its one builder is BackoffPolicy2.searchFreeText. Its getFlow
// branch is in TaggedHolder.getFlow.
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
