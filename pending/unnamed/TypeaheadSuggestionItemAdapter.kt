package unnamed

internal object TypeaheadSuggestionItemAdapterV2 : mc<TypeaheadSuggestionsQuery.TypeaheadSuggestions> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun r(reader: pca, customScalarAdapters: el5): TypeaheadSuggestionsQuery.TypeaheadSuggestions {
        var results: List<TypeaheadSuggestionsQuery.Results?>? = null

        // The loop ends at the first name outside RESPONSE_NAMES; if results never appears it
        // stays null.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                // Reading and writing must use the same wc chain around
                // SearchResultUnionImpl_ResponseAdapter, or results will not round-trip.
                0 -> results = wc.b(wc.a(wc.b(wc.c(SearchResultUnionImpl_ResponseAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TypeaheadSuggestionsQuery.TypeaheadSuggestions(
            results
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: TypeaheadSuggestionsQuery.TypeaheadSuggestions) {
        writer.p("results")
        wc.b(wc.a(wc.b(wc.c(SearchResultUnionImpl_ResponseAdapter, true)))).toJson(writer, customScalarAdapters, value.results)
    }
}
