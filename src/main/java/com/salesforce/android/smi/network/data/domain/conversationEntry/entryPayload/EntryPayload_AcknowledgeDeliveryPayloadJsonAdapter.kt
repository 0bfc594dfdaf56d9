/*
 * Reads and writes an acknowledge-delivery payload as a JSON object with the keys "id",
 * "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp" and "entryType". fromJson
 * stores each recognised value in a nullable local and builds the payload only after the object is
 * closed, so the order of keys in the input does not matter. The first three keys are required,
 * and "entryType" is optional, keeping the payload's own value when absent. toJson writes all four
 * keys in one fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so the order here
     * must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "acknowledgementTimestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")
    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.AcknowledgeDeliveryPayload)"
    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var serializableEntryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once, naming the property and its JSON key,
                    // and a repeated key simply overwrites the earlier value.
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

                3 -> {
                    serializableEntryType =
                            conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "serializableEntryType", "entryType", reader)

                }

                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here; for example, an object holding only "id"
        // and "acknowledgementTimestamp" fails on acknowledgedConversationEntryIdentifier.
        return EntryPayload.AcknowledgeDeliveryPayload(id ?: throw Util.missingProperty("id",
                "id", reader), acknowledgedConversationEntryIdentifier
        ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader),
                acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp",
                        "acknowledgementTimestamp", reader)).apply {
            // If "entryType" was absent, the value the constructor set stays, and otherwise the
            // parsed type replaces it.
            this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeDeliveryPayload?) {
        // A null payload is refused instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value_.acknowledgementTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
