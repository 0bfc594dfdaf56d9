package unnamed

object ExploreShelfAdapter2 : ResponseAdapter2<ExploreShelf2> {
    /**
     * Only __typename and id are read by name. The fragment fields are parsed afterwards from a
     * rewound reader.
     */
    private val FIELD_NAMES = listOf("__typename", "id")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ExploreShelf2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        // id is written as its raw string value, not through a string adapter.
        writer.value(value.shelfId.rawValue)
        // Each fragment's fields are written only when that fragment is present.
        value.exploreProductShelf?.let { ExploreProductShelfAdapter.encodeDto(writer, customScalarAdapters, it) }
        value.exploreDisclaimerShelf?.let { ExploreDisclaimerShelfAdapter.encodeDto(writer, customScalarAdapters, it) }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreShelf2 {
        var typenameReader: String? = null
        var id: ShelfType? = null
        var exploreProductShelf: ExploreProductShelf2? = null
        var exploreDisclaimerShelf: ExploreDisclaimerShelf2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typenameReader = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.readText()
                    // An id that matches no known raw value becomes UNKNOWN__ instead of failing,
                    // so new server values still parse.
                    id = ShelfType.entries.find {
                        it.rawValue == rawValue
                    } ?: ShelfType.UNKNOWN__
                }
                else -> break
            }
        }

        // __typename decides which fragments apply. Without it, checkNotNull throws
        // IllegalStateException.
        val typename = checkNotNull(typenameReader) { "__typename was not found" }
        if (TypeConditions.matches(
                TypeConditions.possibleTypes("ExploreProductShelf"),
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIds
            )
        ) {
            // Each fragment adapter reads the object from the start, so the reader is rewound
            // before every fragment parse.
            reader.rewind()
            exploreProductShelf = ExploreProductShelfAdapter.parseDto(reader, customScalarAdapters)
        }
        if (TypeConditions.matches(
                TypeConditions.possibleTypes("ExploreDisclaimerShelf"),
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIds
            )
        ) {
            reader.rewind()
            exploreDisclaimerShelf = ExploreDisclaimerShelfAdapter.parseDto(reader, customScalarAdapters)
        }

        return ExploreShelf2(
            typename = typename,
            shelfId = id ?: missingField(reader, "id"),
            exploreProductShelf = exploreProductShelf,
            exploreDisclaimerShelf = exploreDisclaimerShelf
        )
    }
}
