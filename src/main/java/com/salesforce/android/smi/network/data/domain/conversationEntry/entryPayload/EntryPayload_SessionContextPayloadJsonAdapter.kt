/*
 * Reads and writes the session context entry payload as a JSON object through Moshi. fromJson
 * gathers id, sessionContext and entryType in any order and passes the nested sessionContext
 * object to its own adapter. It then constructs the payload from the two required values and sets
 * the entry type only if the JSON carried it. toJson emits the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context.SessionContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EntryPayload_SessionContextPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.SessionContextPayload>() {
  /**
   * Key positions here are the indexes matched in fromJson, and the JSON key entryType fills the
   * serializableEntryType property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "sessionContext", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val sessionContextAdapter: JsonAdapter<SessionContext> = moshi.adapter(SessionContext::class.java, emptySet(),
      "sessionContext")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  override fun toString(): String =
      "GeneratedJsonAdapter(EntryPayload.SessionContextPayload)"

  override fun fromJson(reader: JsonReader): EntryPayload.SessionContextPayload {
    var id: String? = null
    var sessionContext: SessionContext? = null
    var serializableEntryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // sessionContext is parsed as one nested value by the SessionContext adapter, and a JSON
        // null throws as it does for the other keys.
        1 -> sessionContext = sessionContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionContext",
            "sessionContext", reader)
        2 -> serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serializableEntryType", "entryType",
            reader)
        -1 -> {
          // Skipping both the name and its value lets parsing continue past keys this adapter does
          // not know.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or sessionContext throws a missing-property error that names the absent key,
    // because neither field has a default.
    val result: EntryPayload.SessionContextPayload = EntryPayload.SessionContextPayload(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          sessionContext = sessionContext ?: throw Util.missingProperty("sessionContext", "sessionContext",
              reader)).apply {
      // When entryType was absent, the property keeps its constructed value.
      this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
    }
    return result
  }

  /**
   * Requires a non-null payload and writes the entryType key from serializableEntryType.
   */
  override fun toJson(writer: JsonWriter, `value_`: EntryPayload.SessionContextPayload?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("sessionContext")
    sessionContextAdapter.toJson(writer, `value_`.sessionContext)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value_`.serializableEntryType)
    writer.endObject()
  }
}
