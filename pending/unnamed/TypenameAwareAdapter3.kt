package unnamed

object TypenameAwareAdapter3
    : ResponseAdapter2<ItineraryDuration2> {
    override fun fromJson(reader: ResponseReader,
customScalarAdapters: CustomScalarAdapters2
):

            ItineraryDuration2
    {
        var
        typename: String? = null

        // __typename is read while it is the next selected name. rewind then restarts the object
        // so the duration adapter sees every field.
        while (reader.selectName(responseNames) == 0) {
            typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val duration = DurationAdapter3.readDuration(reader, customScalarAdapters)
        // A missing __typename is reported through ReaderErrors.missingField.
        return ItineraryDuration2(__typename = typename ?: ReaderErrors.missingField(reader, "__typename"), duration = duration)
    }

    override fun toJson(writer: JsonWriter2,
customScalarAdapters: CustomScalarAdapters2,
value: ItineraryDuration2
) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The duration fields are written into the same object, after __typename.
        DurationAdapter3.writeDuration(writer, customScalarAdapters, value.duration)
    }

    val
    responseNames = listOf("__typename")
}
