/*
 * Reads and writes the Mixer object, imported here as ObjectType, whose JSON carries __typename
 * next to the fields of a pipeline stage fragment. fromJson first scans the object for __typename,
 * rewinds, and then gives the same object to PipelineStageAdapter. toJson writes __typename and
 * lets the fragment adapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Mixer as ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ObjectTypeAdapter4 : Adapter<ObjectType> {

    private val OPERATION_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectType {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns to the start of the current object, so the fragment adapter sees the
        // fields the first pass skipped.
        reader.rewind()

        val pipelineStageMetaDataAttributes = PipelineStageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws through missingField, after the fragment has already been
        // read.
        return ObjectType(
            __typename = __typename ?: missingField(reader, "__typename"),
            searchPipelineStageMetaDataAttributes = pipelineStageMetaDataAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectType) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the fragment's fields sit beside __typename in
        // one object.
        PipelineStageAdapter.toJson(writer, customScalarAdapters, value.searchPipelineStageMetaDataAttributes)
    }
}
