package unnamed

public object TypenameValueAdapter2 : ResponseAdapter2<PointsOfInterest3> {
    val typenameFieldNames = listOf("__typename")

    /**
     * The attributes are written into this same object right after __typename, with no key of
     * their own.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PointsOfInterest3) {
        writer.name("__typename")
        StringAdapter2.write(writer, customScalarAdapters, value.typename)
        PointsOfInterestAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PointsOfInterest3 {
        var typename: String? = null
        // Stops at the first key other than __typename, so a later __typename is not seen here.
        while (reader.selectName(typenameFieldNames) == 0) {
            typename = StringAdapter2.read(reader, customScalarAdapters) as String?
        }
        // The attributes are read from the same object again.
        reader.rewind()
        val attributes = PointsOfInterestAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename raises a reader error rather than yielding null.
        return PointsOfInterest3(
            typename ?: ReaderErrors.missingField(reader, "__typename"),
            attributes,
        )
    }
}
