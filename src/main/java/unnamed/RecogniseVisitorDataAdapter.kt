/*
 * Converts the recogniseVisitor mutation's response data between JSON and RecogniseVisitorData,
 * and its one field goes through StringAdapter both ways.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the recogniseVisitor mutation's data.
 */
object RecogniseVisitorDataAdapter : Adapter<RecogniseVisitorData> {
    private val RESPONSE_NAMES = listOf("recogniseVisitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecogniseVisitorData {
        var recogniseVisitor: String? = null
        // Reads names until selectName gives anything other than 0, the index of recogniseVisitor
        // in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recogniseVisitor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the field goes to missingField instead of building data with no
        // string.
        return RecogniseVisitorData(recogniseVisitor ?: missingField(reader, "recogniseVisitor"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecogniseVisitorData) {
        // Writes only the name and value, leaving the enclosing object's start and end to the
        // caller.
        writer.name("recogniseVisitor")
        StringAdapter.toJson(writer, customScalarAdapters, value.recogniseVisitor)
    }
}
