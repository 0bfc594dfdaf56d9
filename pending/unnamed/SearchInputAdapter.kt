package unnamed

object SearchInputAdapter : mc<SearchInput> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun r(reader: pca, customScalarAdapters: el5): SearchInput {
        var search: SearchResult? = null
        // The loop reads while the next name matches "search" at index 0. A repeated key
        // overwrites the earlier value, and an absent key leaves search null.
        while (reader.A(RESPONSE_NAMES) == 0) {
            search = wc.b(wc.c(PaginatedResultAdapter, false)).fromJson(reader, customScalarAdapters) as SearchResult?
        }
        return SearchInput(
            search = search
        )
    }

    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: SearchInput
    ) {
        // The name is written before the value, through the same wrapped adapter that r reads
        // with.
        writer.p("search")
        wc.b(wc.c(PaginatedResultAdapter, false)).toJson(writer, customScalarAdapters, value.search)
    }
}
