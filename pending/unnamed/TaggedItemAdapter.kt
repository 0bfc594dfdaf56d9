package unnamed

/**
 * Adapter for OnExploreTagShelf. Only __typename is read by name; the title and tags come from
 * TitledTagsAdapter on the same reader.
 */
object TaggedItemAdapter : ResponseAdapter2<OnExploreTagShelf> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnExploreTagShelf {
        var typename: String? = null
        while(true) {
            // selectName gives the index into RESPONSE_NAMES. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->{
                    typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        reader.endObject()
        val onExploreTagShelf =  TitledTagsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment has been read.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return OnExploreTagShelf(
            __typename = typename,
            exploreTagShelfAttributes = onExploreTagShelf
        )

    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnExploreTagShelf) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Title and tags are written inline at the same level as __typename, not nested under a
        // fragment key.
        TitledTagsAdapter.RESPONSE_FIELDS.let { fields ->
            val titledTagsFragment = value.exploreTagShelfAttributes
            writer.name("title")
            CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, titledTagsFragment.title)
            writer.name("tags")
            CommonAdapters.nullable(
                CommonAdapters.list(CommonAdapters.obj(FeeAdapter, true))
            ).toJson(writer, customScalarAdapters, titledTagsFragment.tags)
        }

    }
}
