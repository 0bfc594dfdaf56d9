package unnamed

object ContentSectionAdapter : ResponseAdapter<FullDescription> {
    val typeNameOnly = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullDescription {
        var typeNameOnly0: String? = null
        // The loop stops at the first key other than __typename.
        while (reader.selectName(typeNameOnly) == 0) {
            typeNameOnly0 = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds so the attributes adapter reads this object from its first key.
        reader.rewind()
        val privateResult_: FullDescription.Attributes = ProductFullDescriptionAttributesAdapter1.read(reader, customScalarAdapters)

        // A missing __typename fails through missingValue instead of yielding null.
        return FullDescription(
            __typename = typeNameOnly0
            ?: missingValue(reader, "__typename"),
            privateResult_ = privateResult_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullDescription) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Attribute fields are written flat into the same object as __typename. Only
        // longDescription is non-null.
        val attributes = value.privateResult_
        writer.name("highlights")
        CommonAdapters.nullable(CommonAdapters.list(HighlightAdapter, false))
            .toJson(writer, customScalarAdapters, attributes.highlights)
        writer.name("longDescription")
        CommonAdapters.list(LongDescriptionAdapter, false)
            .toJson(writer, customScalarAdapters, attributes.longDescription)
        writer.name("insiderTips")
        CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, attributes.insiderTips)
    }
}
