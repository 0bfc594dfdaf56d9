package unnamed

internal object TypenameObjectAdapter6 : ResponseAdapter2<DefaultPhoto2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DefaultPhoto2) {
        writer.name("__typename")
        StringAdapter2.toJson(writer, customScalarAdapters, value.typeName)
        Media.write(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DefaultPhoto2 {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter2.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // Rewinds so Media.read can read this object's fields, including any this loop
                    // skipped.
                    reader.rewind()
                    break
                }
            }
        }

        val photoAttributes = Media.read(reader, customScalarAdapters)
        // Checked only after Media.read, so a missing __typename is reported once the fragment is
        // consumed.
        if (typeName == null) {
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }

        return DefaultPhoto2(typeName, photoAttributes)
    }
}
