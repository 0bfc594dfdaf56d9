package unnamed

object DefaultPhotoAdapter2 : ResponseAdapter2<DefaultPhoto6> {
    val typenameList: List<String> = listOf("__typename")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): DefaultPhoto6 {
        var typename: String? = null
        while (reader.selectName(typenameList) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }

        // Rewind so the media adapter reads the whole object, including __typename.
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader,customScalarAdapters)
        return DefaultPhoto6(
            typename ?: FieldAssertions.missingField(reader, "__typename"),
            photoAttributes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DefaultPhoto6) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }
}
