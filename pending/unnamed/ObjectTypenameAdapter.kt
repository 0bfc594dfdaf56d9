package unnamed

public object ObjectTypenameAdapter : ResponseAdapter2<TypenameObject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypenameObject {
        var typename_ : kotlin.String? = null
        while (true) {
            // Reads fields until a name outside RESPONSE_NAMES appears.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        // The duration is read from the same reader after the typename object ends.
        val itineraryDuration_ = DurationAdapter4.fromJson(reader, customScalarAdapters)

        return TypenameObject(
            typename = typename_ ?: missingField(reader, "__typename"),
            itineraryDuration = itineraryDuration_
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypenameObject) {
        // The duration adapter writes its fields after __typename into the same output.
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDuration)
    }

    /**
     * Position 0 here is the index that selectName returns for __typename.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")
}
