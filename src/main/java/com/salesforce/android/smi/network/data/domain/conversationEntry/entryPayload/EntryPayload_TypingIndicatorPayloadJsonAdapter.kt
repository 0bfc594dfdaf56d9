/*
 * Reads and writes a typing indicator payload as a JSON object with id, startedTimestamp and
 * entryType through Moshi. Keys may arrive in any order, and each value goes through an adapter
 * looked up once from the Moshi instance. Unknown keys are skipped, and the payload is built from
 * the two required values, with the entry type set afterwards. toJson emits the three keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  public override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.TypingIndicatorPayload)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Built from the primitive long class, so this adapter rejects a JSON null for startedTimestamp
   * rather than returning null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  public override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var localId: String? = null
    var localStartedTimestamp: Long? = null
    var localSerializableEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
        }
        1 -> {
          // An explicit null timestamp fails here, while a timestamp missing altogether is
          // reported only after the loop.
          localStartedTimestamp = longAdapter.fromJson(reader) ?: throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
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
    // Required values are checked in argument order, so when both are missing, the error names id.
    return EntryPayload.TypingIndicatorPayload(
      id = localId ?: throw Util.missingProperty("id", "id", reader), 
      startedTimestamp = localStartedTimestamp ?: throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)).apply {
          // entryType is assigned only when it was read; otherwise the value the new object
          // already holds stays.
          this.serializableEntryType = localSerializableEntryType ?:
            this.serializableEntryType
      }
  }

  public override fun toJson(writer: JsonWriter, value: EntryPayload.TypingIndicatorPayload?) {
    // Only non-null payloads are written; wrap the adapter with nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
    writer.endObject()
  }
}
