package unnamed

object TypenameAdapter13 : ResponseAdapter2 {

    val TYPENAME_FIELDS: List<String> = listOf("__typename")

    /**
     * Field order mirrors read: __typename first, then the photo attributes from the same value.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        value as DefaultPhoto14
        writer.writeName("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        MediaAdapter.MediaAdapter4.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        // A repeated __typename overwrites the earlier one.
        var typename: String? = null
        while (reader.A(TYPENAME_FIELDS) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
        }
        reader.o()
        // Photo attributes are read from the same reader after the loop.
        val photoAttributes: PhotoAttributes = MediaAdapter.MediaAdapter4.fromJson(reader, customScalarAdapters)
        if (typename != null) {
            return DefaultPhoto14(typename, photoAttributes)
        }
        // A missing __typename is reported first. The throw ends the function because no value can
        // be built.
        ReaderErrors.missingField(reader, "__typename")
        throw NullPointerException()
    }
}
