package unnamed

object ResultsAdapter : ResponseAdapter2<ResultsData> {
    val NAMES = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ResultsData {
        var results: List<ResultsData.Result?>? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                // Both the list and its elements may be null. If the name is absent, results stays
                // null instead of raising a missing-field error.
                0 -> results = Adapters2.nullable(Adapters2.delegate(Adapters2.list(ResultAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ResultsData(
            results = results
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ResultsData,
    ) {
        // The name is always written; a null results is written as null.
        writer.name("results")
        Adapters2.nullable(Adapters2.delegate(Adapters2.list(ResultAdapter, true))).toJson(writer, customScalarAdapters, value.results)
    }
}
