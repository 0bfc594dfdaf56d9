/*
 * Reads and writes the single nullable unreadConversations count of its data class in Apollo JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnreadConversationsAdapter : Adapter<UnreadConversationsData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("unreadConversations")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnreadConversationsData) {
        writer.name("unreadConversations")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadConversations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnreadConversationsData {
        var unreadConversations: Int? = null
        // Reading continues while the next name is unreadConversations. A missing or null field
        // leaves the count null, and a repeated key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            unreadConversations = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        }
        return UnreadConversationsData(unreadConversations)
    }
}
