package unnamed

object ResponseTypenameAdapter : ResponseAdapter2<MyBookingsQuery.Product5> {
    val TYPENAME_FIELD_NAMES = listOf("__typename")
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MyBookingsQuery.Product5) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // Media fields are written into the same object after __typename, not nested under their
        // own name.
        MediaAdapter.toJson(writer, customScalarAdapters, value.mediaAttributes)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MyBookingsQuery.Product5 {
        var typename: String? = null
        // Only __typename is consumed here; the loop stops at any other name.
        while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        }
        // go back to the start of the object so the media fields are read from it as well
        reader.rewind()
        val mediaAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        return MyBookingsQuery.Product5(
            __typename = typename ?: throw FieldAssertions.missingField(reader, "__typename"),
            mediaAttributes = mediaAttributes
        )
    }
}
