package unnamed

object TypenameAdapter3 : ResponseAdapter2<PrimaryDestination3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PrimaryDestination3 {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The rewind lets PlaceAdapter read the same object from its first field, including fields
        // the loop above passed over.
        reader.rewind()
        val destinationAttributes = PlaceAdapter.readPlace(reader, customScalarAdapters)
        // A missing __typename fails through ReaderErrors.missingField, even after the place
        // fields were read.
        return PrimaryDestination3(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            destinationAttributes = destinationAttributes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PrimaryDestination3) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        PlaceAdapter.writePlace(writer, customScalarAdapters, value.destinationAttributes)
    }


}
