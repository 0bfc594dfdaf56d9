/*
 * Converts a streaming token payload to and from a JSON object with the keys id, streamingToken
 * and entryType through Moshi. fromJson reads the keys in any order into locals, passing each
 * value to an adapter obtained from the Moshi instance. It then constructs the payload from the
 * two required values and assigns the entry type afterwards, and toJson writes the three keys back
 * in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class EntryPayload_StreamingTokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.StreamingTokenPayload>() {
  public override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.StreamingTokenPayload)"

  /**
   * The positions here are the selectName results 0 to 2 that the branches in fromJson switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "streamingToken", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The nested token object is parsed by whatever adapter the Moshi instance provides for
   * StreamingToken.
   */
  private val streamingTokenAdapter: JsonAdapter<StreamingToken> =
      moshi.adapter(StreamingToken::class.java, emptySet(), "streamingToken")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  public override fun fromJson(reader: JsonReader): EntryPayload.StreamingTokenPayload {
    var localId: String? = null
    var localStreamingToken: StreamingToken? = null
    var localSerializableEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
        }
        1 -> {
          localStreamingToken = streamingTokenAdapter.fromJson(reader) ?: throw Util.missingProperty("streamingToken", "streamingToken", reader)
        }
        2 -> {
          localSerializableEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.missingProperty("serializableEntryType", "entryType", reader)
        }
        -1 -> {
          // Keys outside the option list are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or streamingToken throws here, naming both the property and the JSON key.
    // entryType is optional, and when it is absent the payload keeps the value it already holds.
    return EntryPayload.StreamingTokenPayload(
      id = localId ?: throw Util.missingProperty("id", "id", reader), 
      streamingToken = localStreamingToken ?: throw Util.missingProperty("streamingToken", "streamingToken", reader)).apply {
          this.serializableEntryType = localSerializableEntryType ?:
            this.serializableEntryType
      }
  }

  public override fun toJson(writer: JsonWriter, value: EntryPayload.StreamingTokenPayload?) {
    // A null payload is rejected instead of being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("streamingToken")
    streamingTokenAdapter.toJson(writer, value.streamingToken)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
    writer.endObject()
  }
}
