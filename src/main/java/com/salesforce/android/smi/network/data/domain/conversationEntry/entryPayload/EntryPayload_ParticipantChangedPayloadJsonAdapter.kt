/*
 * Reads and writes ParticipantChangedPayload as a JSON object holding an id, a list of
 * ParticipantChangedEntry values under entries, and an entryType. fromJson scans the keys in any
 * order into nullable locals, then constructs the payload from id and entries and assigns
 * entryType afterwards. toJson emits the same three keys in a fixed order through the same
 * adapters. Explicit nulls and a missing id or entries end reading with an exception; unknown keys
 * are skipped.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<ParticipantChangedPayload>() {
  /**
   * Indices 0, 1 and 2 returned by selectName map to id, entries and entryType in that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entries",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The adapter is requested for the parameterised type List<ParticipantChangedEntry> rather than
   * the raw List, so Moshi can pick the element adapter. An empty array is accepted and gives an
   * empty list; only null or absence is rejected.
   */
  private val listOfParticipantChangedEntryAdapter:
      JsonAdapter<List<ParticipantChangedEntry>> =
      moshi.adapter(newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
      emptySet(), "entries")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * 60 = 21 for "GeneratedJsonAdapter(" + 38 for the qualified class name + 1 for ")", the exact
   * length of the string.
   */
  public override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload").append(')')
  }

  public override fun fromJson(reader: JsonReader): ParticipantChangedPayload {
    var id: String? = null
    var entries: List<ParticipantChangedEntry>? = null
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
          entries = listOfParticipantChangedEntryAdapter.fromJson(reader)
          // A JSON null for entries is an error, not an empty list.
          if (entries == null) {
            throw unexpectedNull("entries", "entries", reader)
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
    // Closing the object first means a later missingProperty error is raised only after every key
    // has been consumed.
    reader.endObject()
    @Suppress("UNCHECKED_CAST") run {
      // Duplicate keys leave the last value seen, because each case simply overwrites its local.
      return ParticipantChangedPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        entries = entries ?: throw missingProperty("entries", "entries", reader)
      ).apply {
        // The entry type is applied after construction and only when the key was present;
        // otherwise the property keeps whatever the constructor set.
        this.serializableEntryType = entryType ?: this.serializableEntryType
      }
    }
    }

  public override fun toJson(writer: JsonWriter, value_: ParticipantChangedPayload?): Unit {
    // This adapter refuses null, so a nullable value must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("entries")
    listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)

    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)

    writer.endObject()
  }
}
