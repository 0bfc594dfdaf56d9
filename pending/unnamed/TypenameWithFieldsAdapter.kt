package unnamed

public object TypenameWithFieldsAdapter : ResponseAdapter2<PrimaryDestination7> {
    public val TYPENAME_PATH: List<String> = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: CustomScalarAdapters2): PrimaryDestination7 {
        var typename: String? = null
        // __typename is read first. reader.o() must run before PlaceAdapter reads the remaining
        // fields of the same object.
        while (reader.A(TYPENAME_PATH) == 0) {
            typename = CommonAdapters.stringAdapter.r(reader, customScalarAdapters)
        }
        reader.o()
        val placeModel = PlaceAdapter.readPlace(reader, customScalarAdapters)
        // A missing typename is reported only after the place fields have been read.
        if (typename == null) {
            ReaderErrors.reportMissingField(reader, "__typename")
        }
        return PrimaryDestination7(typename, placeModel)
    }

    override fun q(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PrimaryDestination7) {
        writer.p("__typename")
        CommonAdapters.stringAdapter.q(writer, customScalarAdapters, value.typename)
        // The place fields are written into the same object, right after __typename.
        PlaceAdapter.writePlace(writer, customScalarAdapters, value.placeModel)
    }
}
