/*
 * Converts ConversationsData to and from JSON through its one nullable conversations field,
 * delegating the nested object to ConversationsResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ConversationsAdapter : Adapter<ConversationsData> {

    val RESPONSE_NAMES: List<String> = listOf("conversations")

    /**
     * The conversations name is always written; a null value is passed through the nullable
     * wrapper rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsData) {
        value as ConversationsData
        writer.name("conversations")
        ConversationsResultAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.conversations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsData {
        var conversations: ConversationsResult? = null
        // Loops while selectName returns 0 and stops on anything else. If the field is absent, the
        // result holds null rather than raising an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            conversations = (ConversationsResultAdapter.obj(false).nullable()
                .fromJson(reader, customScalarAdapters) as ConversationsResult?)
        }
        return ConversationsData(conversations)
    }
}
