package unnamed

public object TypenameAdapter48 : ResponseAdapter2<ReviewSummary4> {

    public val typenameFields: List<String> = listOf("__typename")

    public override fun read(
        reader: ResponseReader,
        customScalarAdapters: CustomScalarAdapters2
    ): ReviewSummary4 {
        var typename: String? = null

        // Reads only __typename, keeping the last value if repeated; the loop stops at the first
        // other field.
        while (reader.selectName(typenameFields) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }

        // Rewinding lets AttributesAdapter read the whole object, including fields skipped above.
        reader.rewind()
        val attributes = AttributesAdapter.read(reader, customScalarAdapters)

        // A response without __typename fails through missingField.
        return ReviewSummary4(
            typename = typename ?: AdapterErrors.missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    public override fun write(
        writer: ResponseWriter,
        customScalarAdapters: CustomScalarAdapters2,
        value: ReviewSummary4
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        AttributesAdapter.write(writer, customScalarAdapters, value.attributes)
    }
}
