package unnamed

public object TypenameWrapperAdapter3 : ResponseAdapter2<ImageSize6> {
    public val TYPENAME_PATH: List<String> = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: CustomScalarAdapters2): ImageSize6 {
        var typename: String? = null
        // The loop reads __typename until another index comes up. reader.o() then has to run
        // before DimensionsImageAdapter reads the rest of the object.
        while (reader.A(TYPENAME_PATH) == 0) {
            typename = CommonAdapters.stringAdapter.r(reader, customScalarAdapters)
        }
        reader.o()
        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)
        // The check runs after the attributes are read, so a missing typename is reported last.
        if (typename == null) {
            ReaderErrors.reportMissingField(reader, "__typename")
        }
        return ImageSize6(typename, imageSizeAttributes)
    }

    override fun q(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ImageSize6) {
        writer.p("__typename")
        CommonAdapters.stringAdapter.q(writer, customScalarAdapters, value.typename)
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
