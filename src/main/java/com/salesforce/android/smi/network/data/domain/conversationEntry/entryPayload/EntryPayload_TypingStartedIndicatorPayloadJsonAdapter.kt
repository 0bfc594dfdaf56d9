/*
 * Reads and writes a typing-started indicator payload as a JSON object with id, timestamp and
 * entryType through Moshi. fromJson fills locals from keys in any order and skips unknown keys. It
 * builds the payload from the required id and timestamp, then sets the entry type when one was
 * read. toJson writes the same three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
  public override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.TypingStartedIndicatorPayload)"

  /**
   * The key here is timestamp, not startedTimestamp, and the branch numbers in fromJson follow
   * this list's order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  public override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
    var localId: String? = null
    var localTimestamp: Long? = null
    var localSerializableEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
        }
        1 -> {
          // An explicit null fails here; an absent timestamp fails only when the payload is
          // constructed.
          localTimestamp = longAdapter.fromJson(reader) ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        2 -> {
          localSerializableEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.missingProperty("serializableEntryType", "entryType", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is reported before a missing timestamp because the arguments are evaluated in
    // this order.
    return EntryPayload.TypingStartedIndicatorPayload(
      id = localId ?: throw Util.missingProperty("id", "id", reader), 
      timestamp = localTimestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)).apply {
          this.serializableEntryType = localSerializableEntryType ?:
            this.serializableEntryType
      }
  }

  public override fun toJson(writer: JsonWriter, value: EntryPayload.TypingStartedIndicatorPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("entryType")
    // entryType is always written from serializableEntryType, so a value set after construction
    // survives a round trip through this adapter.
    conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
    writer.endObject()
  }
}
