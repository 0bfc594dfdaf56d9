/*
 * Converts a ConversationsResult to and from Apollo JSON. fromJson matches each incoming name
 * against RESPONSE_NAMES by index, keeps the value in a local variable, and builds the result once
 * the object ends. toJson writes both fields back under the same names, in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ConversationsResultAdapter : Adapter<ConversationsResult> {

  public val RESPONSE_NAMES: List<String> = listOf(
    "conversations",
    "hasMoreConversations",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ConversationsResult {

    var _conversations: List<BookingConversation>? = null
    var _hasMoreConversations: Boolean? = null

    // Fields may arrive in any order; any index other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each conversation object, and nullable() lets the whole list be null.
        0 -> _conversations = ConversationAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _hasMoreConversations = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For input of only {"hasMoreConversations": true}, conversations stays null and
    // hasMoreConversations is true; if the flag is absent, missingField raises an error.
    return ConversationsResult(
      conversations = _conversations,
      hasMoreConversations = _hasMoreConversations ?: missingField(reader, "hasMoreConversations")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationsResult
  ) {
    // Written even when the list is null, through the nullable adapter.
    writer.name("conversations")
    ConversationAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.conversations)

    writer.name("hasMoreConversations")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMoreConversations)
  }
}
