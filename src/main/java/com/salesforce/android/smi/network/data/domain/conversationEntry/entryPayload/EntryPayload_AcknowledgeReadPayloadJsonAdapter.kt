/*
 * Reads and writes an acknowledge-read payload as a JSON object with the keys "id",
 * "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp" and "entryType". While
 * reading, each matched key fills a nullable local. The payload is constructed only after
 * endObject, and missing required values are reported at that point. The optional entry type is
 * applied afterwards onto the constructed object. Writing always emits the four keys in the same
 * order, and fromJson accepts that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
    /**
     * Positions in this list are the numbers selectName hands to the when branches, and a name not
     * listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")
    /**
     * This single string adapter is used for both the id and the acknowledged entry identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "acknowledgementTimestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")
    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.AcknowledgeReadPayload)"
    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var serializableEntryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)

                }

                1 -> {
                    acknowledgedConversationEntryIdentifier =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "acknowledgedConversationEntryIdentifier",
                                    "acknowledgedConversationEntryIdentifier", reader)

                }

                2 -> {
                    acknowledgementTimestamp = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("acknowledgementTimestamp",
                                    "acknowledgementTimestamp", reader)

                }

                // The JSON name "entryType" fills the local serializableEntryType, which is why
                // the two names differ in the error.
                3 -> {
                    serializableEntryType =
                            conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "serializableEntryType", "entryType", reader)

                }

                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key when
                    // the input carries fields this payload does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked in turn. For example, input
        // {"id":"a","acknowledgementTimestamp":5} gets past id and fails on
        // acknowledgedConversationEntryIdentifier.
        return EntryPayload.AcknowledgeReadPayload(id ?: throw Util.missingProperty("id", "id",
                reader), acknowledgedConversationEntryIdentifier
        ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader), acknowledgementTimestamp
        ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp",
                reader)).apply {
            // An absent "entryType" leaves the constructor's value in place, so a missing type is
            // not an error.
            this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value_.acknowledgementTimestamp)
        // The entry type is written under "entryType", the same key fromJson matches, so a written
        // payload reads back with the same type.
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
