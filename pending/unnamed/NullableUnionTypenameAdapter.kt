package unnamed

object NullableUnionTypenameAdapter : ResponseAdapter2<Any?> {
    private val TYPENAME_FIELDS = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        // Throws ClassCastException unless value is a MediaValue.
        val value = value as MediaValue
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val responseNames = MediaAdapter.RESPONSE_NAMES
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename_: String? = null
        while (true) {
            // Reads only the leading __typename; the first other field ends the loop.
            when (reader.A(TYPENAME_FIELDS)) {
                0 -> typename_ = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        return MediaValue(
            typename = typename_ ?: reader.missingField("__typename"),
                photoAttributes = photoAttributes
        )
    }
}
