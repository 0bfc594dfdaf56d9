package unnamed

object TypenameAdapter41 : ResponseAdapter2 {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PrimaryLocation {
        var typeName: String? = null
        // Reads only __typename here; all other fields are left for the fragment adapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
        }
        // Rewinds to the start of the object so LocationAdapter5 sees every field.
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(reader, customScalarAdapters)
        return if (typeName != null) {
            PrimaryLocation(typeName, productLocationAttributes)
        } else {
            // A missing __typename is reported, and an NPE is thrown if the report returns.
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val location: PrimaryLocation = value as PrimaryLocation
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, location.typename)
        // Fragment fields follow __typename in the same JSON object.
        LocationAdapter5.toJson(writer, customScalarAdapters, location.productLocationAttributes)
    }
}
