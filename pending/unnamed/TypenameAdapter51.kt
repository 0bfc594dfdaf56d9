package unnamed

/**
 * Handles __typename first, then the shelf attributes, on the same reader or writer.
 */
object TypenameAdapter51 : ResponseAdapter2<ExploreShelf3> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ExploreShelf3,
    ) {
        writer.p("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        ExploreAttractionShelfAdapter.writeTo(writer, customScalarAdapters,
            value.exploreShelfAttributes)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): ExploreShelf3 {

        var typename: String? = null
        while (true) {
            when (reader.A(TYPENAME_FIELDS)) {
                0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        // The attributes are read from the same reader after the __typename loop, and write emits
        // __typename before them.
        val exploreShelfAttributes = ExploreAttractionShelfAdapter.readFrom(reader, customScalarAdapters)
        // A missing __typename is reported through missingField.
        return ExploreShelf3(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            exploreShelfAttributes = exploreShelfAttributes
        )
    }
}
