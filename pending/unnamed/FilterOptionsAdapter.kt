package unnamed

/**
 * Reads __typename first, then hands the whole object to the fragment adapter.
 */
object FilterOptionsAdapter : ResponseAdapter<SearchFilters> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchFilters {

        var typename: String? = null
        while (true) {
            // Only __typename is read here; the first other key ends the loop and leaves the rest
            // unread.
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so SearchFiltersAdapter reads the same object from its start, including the
        // fields skipped here.
        reader.rewind()
        val searchFiltersAttributes =
            SearchFiltersAdapter.fromJson(reader, customScalarAdapters)
        return SearchFilters(
            typename = typename ?: reader.missingValue("__typename"),
            searchFiltersAttributes = searchFiltersAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFilters
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Fragment fields go into the same JSON object, after __typename.
        SearchFiltersAdapter.toJson(writer, customScalarAdapters, value.searchFiltersAttributes)
    }

    val TYPENAME_KEYS = listOf("__typename")
}
