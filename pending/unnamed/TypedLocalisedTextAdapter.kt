package unnamed

/**
 * The first name other than __typename ends the loop, so __typename must come first to be found.
 */
internal object TypedLocalisedTextAdapter : ResponseAdapter<TypedLocalisedText> {
    val typenameList = listOf("__typename")
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedLocalisedText) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        LocalisedTextAdapter.write(writer, customScalarAdapters, value.attributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedLocalisedText {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Back to the object's start so LocalisedTextAdapter reads every field.
        reader.rewind()
        val attributes = LocalisedTextAdapter.read(reader, customScalarAdapters)
        return TypedLocalisedText(typename = typename ?: ReaderErrors.missingField(reader, "__typename"), attributes = attributes)
    }
}
