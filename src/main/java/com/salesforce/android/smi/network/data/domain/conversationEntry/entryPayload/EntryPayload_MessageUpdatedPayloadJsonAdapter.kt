/*
 * Converts MessageUpdatedPayload to and from a JSON object with the keys id, updatedMessage and
 * entryType, handing each value to an adapter obtained from the Moshi instance passed to the
 * constructor. fromJson walks the object once, keeps each recognised value in a local variable,
 * and builds the payload only after the object is closed. toJson writes all three keys in a fixed
 * order. Reading rejects an explicit null for any key and a missing id or updatedMessage, but
 * skips unknown keys and accepts an absent entryType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessageUpdatedPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EntryPayload_MessageUpdatedPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<MessageUpdatedPayload>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the case numbers 0 to 2
   * in fromJson, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "updatedMessage", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java, emptySet(),
      "updatedMessage")

  /**
   * The last argument is the Kotlin property name, serializableEntryType, which is why a null
   * under the JSON key entryType is reported with that name.
   */
  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * The capacity of 56 is exactly the result's length: 21 characters for the prefix, 34 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("EntryPayload.MessageUpdatedPayload").append(')')
  }

  public override fun fromJson(reader: JsonReader): MessageUpdatedPayload {
    var id: String? = null
    var updatedMessage: Message? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    // If a key appears twice, it is read again and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          updatedMessage = messageAdapter.fromJson(reader)
          if (updatedMessage == null) {
            throw unexpectedNull("updatedMessage", "updatedMessage", reader)
          }
        }
        2 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw unexpectedNull("serializableEntryType", "entryType", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the loop, because a key may arrive anywhere in the
    // object.
    reader.endObject()
    @Suppress("UNCHECKED_CAST") run {
      return MessageUpdatedPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        updatedMessage = updatedMessage ?: throw missingProperty("updatedMessage",
            "updatedMessage", reader)
      ).apply {
        // entryType is not a constructor parameter. When the key is absent, the value the
        // constructor gave the property is kept, so {"id":"a","updatedMessage":{...}} still yields
        // a payload with an entry type.
        this.serializableEntryType = entryType ?: this.serializableEntryType
      }
    }
    }

  public override fun toJson(writer: JsonWriter, value_: MessageUpdatedPayload?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is always written, so entryType appears in the output even when the JSON the
    // object was read from lacked it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("updatedMessage")
    messageAdapter.toJson(writer, value_.updatedMessage)

    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)

    writer.endObject()
  }
}
