package unnamed

internal object ObjectTypeAdapter4 : ResponseAdapter<ObjectType> {

    private val OPERATION_NAMES = listOf(
        "__typename"
    )

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectType {
        var __typename: String? = null

        // Reads fields until selectName returns a name not listed; a repeated __typename
        // overwrites the earlier one.
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.skipValue()

        val pipelineStageMetaDataAttributes = PipelineStageAdapter.fromResponse(reader, customScalarAdapters)

        // A missing __typename fails through Assertions.missingField instead of yielding null.
        return ObjectType(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            pipelineStageMetaDataAttributes = pipelineStageMetaDataAttributes
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectType) {
        writer.name("__typename")
        Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        // Pipeline stage fields are written inline after __typename, into the same object.
        PipelineStageAdapter.toResponse(writer, customScalarAdapters, value.pipelineStageMetaDataAttributes)
    }
}
