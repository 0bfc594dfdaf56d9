package unnamed

internal object TypedLocalisedDataAdapter : ResponseAdapter<Traveller4> {
    val typenameList = listOf("__typename")
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveller4) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        TravellerAdapter.write(writer, customScalarAdapters, value.travellerAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveller4 {
        var typename: String? = null
        // The first name other than __typename ends the loop, so __typename must come first to be
        // found.
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Back to the object's start so TravellerAdapter reads every field.
        reader.rewind()
        val travellerAttributes = TravellerAdapter.read(reader, customScalarAdapters)
        return Traveller4(typename = typename ?: ReaderErrors.missingField(reader, "__typename"), travellerAttributes = travellerAttributes)
    }
}
