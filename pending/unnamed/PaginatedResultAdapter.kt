package unnamed

object PaginatedResultAdapter : ResponseAdapter2<SearchResult> {

    /**
     * Order matters. selectName returns an index into this list, and the when branches below match
     * on that index.
     */
    val responseKeys = listOf("totalResults", "roundedTotalResults", "metaData", "results", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): SearchResult {
        var totalResults: Int? = null
        var roundedTotalResults: String? = null
        var metaData: MetaData? = null
        var results: List<UsedSourceItem>? = null
        var filters: SearchFilters? = null
        // Any name outside responseKeys ends the loop. Fields not seen keep their null start
        // value.
        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> totalResults = CommonAdapters.destinationAdapter.fromJson(reader, customScalarAdapters)
                1 -> roundedTotalResults = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> metaData = CommonAdapters.nullable(CommonAdapters.list(
                    PipelineConfigAdapter.instance, false
                )).fromJson(reader, customScalarAdapters)
                3 -> results = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(
                    UsedSourceItemAdapter, false
                ))).fromJson(reader, customScalarAdapters)
                4 -> filters =
                    CommonAdapters.nullable(CommonAdapters.list(FilterOptionsAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // totalResults and roundedTotalResults are required. metaData, results and filters may be
        // absent or null.
        if (totalResults == null) {
            ReaderErrors.missingField(reader, "totalResults")
            throw NullPointerException()
        }
        if (roundedTotalResults == null) {
            ReaderErrors.missingField(reader, "roundedTotalResults")
            throw NullPointerException()
        }
        return SearchResult(totalResults, roundedTotalResults, metaData, results, filters)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SearchResult) {
        writer.name("totalResults")
        // Writes the totalResults value and then the "roundedTotalResults" name, so the next line
        // supplies only its value.
        MiscUtils.writeIntAndName(value.totalResults, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "roundedTotalResults")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.roundedTotalResults)
        writer.name("metaData")
        // These adapter chains mirror the ones in fromJson, so written JSON reads back into the
        // same shape.
        CommonAdapters.nullable(CommonAdapters.list(PipelineConfigAdapter.instance, false))
            .toJson(writer, customScalarAdapters, value.metaData)
        writer.name("results")
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(UsedSourceItemAdapter, false)))
            .toJson(writer, customScalarAdapters, value.results)
        writer.name("filters")
        CommonAdapters.nullable(CommonAdapters.list(FilterOptionsAdapter, true))
            .toJson(writer, customScalarAdapters, value.filters)
    }
}
