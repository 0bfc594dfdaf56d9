package unnamed

public object TitledTagsAdapter : ResponseAdapter2<ExploreTagShelfAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
        ExploreTagShelfAttributes {
        var title: String? = null
        var tags: List<Any?>? = null
        while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_FIELDS, so reordering that list swaps
            // the fields. Any other index ends reading.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> title = Adapters2.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tags = Adapters2.delegate(Adapters2.nullable(Adapters2.list(FeeAdapter,
                    true))).fromJson(reader, customScalarAdapters)
                else -> {
                    // Tags is required and title may stay null.
                    if (tags == null) {
                        ReaderErrors.missingField(reader, "tags")
                    }
                    return ExploreTagShelfAttributes(tags = tags, title = title)
                }
            }
        }
    }

    val RESPONSE_FIELDS: List<String> = listOf("title", "tags")
}
