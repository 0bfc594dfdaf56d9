package unnamed

public object TypenameAdapter44 : ResponseAdapter2<ExploreShelf> {

    public val typenameFields: List<String> = listOf("__typename")

    public override fun writeTo(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ExploreShelf
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.writeTo(writer, customScalarAdapters, value.typename)
        ExploreAttractionShelfAdapter.responseNames
        // Attributes are written to the same writer after __typename, so both end up in one
        // object.
        ExploreAttractionShelfAdapter.writeTo(writer, customScalarAdapters, value.attributes)
    }

    public override fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
            ExploreShelf {
        var typename: String? = null
        // Names are read while they are __typename. A repeated one overwrites the earlier value,
        // and any other name ends the loop.
        while (true) {
            val index = reader.selectName(typenameFields)
            if (index == 0) {
                typename = CommonAdapters.stringAdapter.readFrom(reader, customScalarAdapters)
            } else {
                break
            }
        }
        reader.endObject()
        val attributes = ExploreAttractionShelfAdapter.readFrom(reader, customScalarAdapters)
        val shelf = ExploreShelf(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            attributes = attributes
        )
        return shelf
    }
}
