package unnamed

object TypenameAwareAdapter5 : ResponseAdapter2 {
    @JvmField
    val TYPENAME_ONLY = listOf("__typename")

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var __typename: String? = null

        while (true) {
            // Only __typename is read here. Any other name ends the loop.
            when (reader.selectName(TYPENAME_ONLY)) {
                0 -> __typename = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters) as String

                else -> break
            }
        }

        // Rewinding lets MediaAdapter read the same object from its start, including the fields
        // skipped above.
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported only after the media fields have been read.
        if (__typename == null) {
            missingToken(reader, "__typename")
        }

        return DefaultPhoto4(__typename, photoAttributes)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val photo = value as DefaultPhoto4

        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, photo.typeName)

        MediaAdapter.toJson(writer, customScalarAdapters, photo.photoAttributes)
    }
}
