/*
 * Serialises QueuePositionPayload, which carries three string identifiers, an integer position and
 * an entry type, to and from a JSON object. One shared string adapter handles id,
 * pendingServiceRoutingId and workItemId, and an int adapter handles position. fromJson accepts
 * keys in any order and skips unknown ones. After the object ends, it demands all four constructor
 * values and sets entryType only if present. toJson writes the five keys in the order they appear
 * in options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.QueuePositionPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EntryPayload_QueuePositionPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<QueuePositionPayload>() {
  /**
   * The five names map to selectName results 0 to 4, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pendingServiceRoutingId",
      "workItemId", "position", "entryType")

  /**
   * This adapter is reused for three different keys. The "id" argument only labels the requested
   * adapter, so errors for the other keys still name their own fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Moshi's Int adapter reads with nextInt, so a position that is fractional or outside the Int
   * range fails instead of being rounded or truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  public override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("EntryPayload.QueuePositionPayload").append(')')
  }

  /**
   * Example: {"id":"q","pendingServiceRoutingId":"r","workItemId":"w","position":3} produces a
   * payload with position 3 and the constructor's entry type; dropping "workItemId" throws
   * missingProperty for workItemId.
   */
  public override fun fromJson(reader: JsonReader): QueuePositionPayload {
    var id: String? = null
    var pendingServiceRoutingId: String? = null
    var workItemId: String? = null
    // Position is boxed as Int? so that "never seen" can be told apart from a real 0.
    var position: Int? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          pendingServiceRoutingId = stringAdapter.fromJson(reader)
          if (pendingServiceRoutingId == null) {
            throw unexpectedNull("pendingServiceRoutingId", "pendingServiceRoutingId", reader)
          }
        }
        2 -> {
          workItemId = stringAdapter.fromJson(reader)
          if (workItemId == null) {
            throw unexpectedNull("workItemId", "workItemId", reader)
          }
        }
        3 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            // An explicit "position": null is rejected here as unexpectedNull, while an absent key
            // is reported later as missingProperty.
            throw unexpectedNull("position", "position", reader)
          }
        }
        4 -> {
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
    // All four required fields are checked only after the object is closed, since any of them may
    // be the last key.
    reader.endObject()
    @Suppress("UNCHECKED_CAST") run {
      return QueuePositionPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        pendingServiceRoutingId = pendingServiceRoutingId ?: throw missingProperty(
            "pendingServiceRoutingId", "pendingServiceRoutingId", reader),
        workItemId = workItemId ?: throw missingProperty("workItemId", "workItemId", reader),
        position = position ?: throw missingProperty("position", "position", reader)
      ).apply {
        // An absent entryType leaves the constructor's value; a present one replaces it.
        this.serializableEntryType = entryType ?: this.serializableEntryType
      }
    }
    }

  public override fun toJson(writer: JsonWriter, value_: QueuePositionPayload?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All five keys are written, including entryType, so a written payload always holds every
    // field that fromJson reads.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("pendingServiceRoutingId")
    stringAdapter.toJson(writer, value_.pendingServiceRoutingId)

    writer.name("workItemId")
    stringAdapter.toJson(writer, value_.workItemId)

    writer.name("position")
    intAdapter.toJson(writer, value_.position)

    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)

    writer.endObject()
  }
}
