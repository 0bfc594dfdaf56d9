package unnamed

internal object TypenameObjectAdapter3 : ResponseAdapter2<TypenameLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypenameLocation {
        var typename: kotlin.String? = null
        while (true) {
            // Only __typename is read here; any other name ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        // Fragment fields are read by LocationAdapter5 from the same reader.
        val fragment = LocationAdapter5.fromJson(reader, customScalarAdapters)
        return TypenameLocation(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            locationFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypenameLocation) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields are written flat after __typename.
        LocationAdapter5.toJson(writer, customScalarAdapters, value.locationFragment)
    }

    /**
     * Index 0 here matches branch 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
