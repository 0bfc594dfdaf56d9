/*
 * Parses and writes the data of the bookings conversation query, which has one nullable
 * conversation field. Reading loops over the object's names and hands the conversation value to
 * ConversationAdapter. Writing always emits the field, null included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ConversationAdapter2 : Adapter<BookingsConversationQuery.Data> {
    val RESPONSE_NAMES = listOf("conversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsConversationQuery.Data {
        var _conversation: BookingsConversationQuery.Conversation? = null
        while (true) {
            // The only recognised result is index 0. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper lets a JSON null become a null conversation.
                0 -> _conversation = ConversationAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, conversation stays null.
        return BookingsConversationQuery.Data(
            conversation = _conversation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsConversationQuery.Data) {
        writer.name("conversation")
        ConversationAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.conversation)
    }
}
