/*
 * Reads and writes a close-conversation payload as a JSON object with the keys "id",
 * "conversationIdentifier" and "entryType". The conversation identifier is parsed as a UUID and
 * held in the conversationId property. "id" and "conversationIdentifier" are required, and
 * "entryType" is optional. toJson writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class EntryPayload_CloseConversationPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.CloseConversationPayload>() {
    /**
     * selectName maps "id" to 0, "conversationIdentifier" to 1, "entryType" to 2 and any other key
     * to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "conversationIdentifier", "entryType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The UUID adapter is taken from the Moshi instance passed in, so how the identifier text is
     * parsed and written depends on what that instance supplies.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "conversationId")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")
    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.CloseConversationPayload)"
    override fun fromJson(reader: JsonReader): EntryPayload.CloseConversationPayload {
        var id: String? = null
        var conversationId: UUID? = null
        var serializableEntryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)

                }

                1 -> {
                    // A JSON null here fails right away, reported as conversationId under the JSON
                    // key "conversationIdentifier".
                    conversationId = uUIDAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("conversationId",
                                    "conversationIdentifier", reader)

                }

                2 -> {
                    serializableEntryType =
                            conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "serializableEntryType", "entryType", reader)

                }

                -1 -> {
                    // An unrecognised key and its value are both consumed, so extra input fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or conversationIdentifier fails only here, after the whole object has been
        // read.
        return EntryPayload.CloseConversationPayload(id
                ?: throw Util.missingProperty("id", "id", reader), conversationId
                ?: throw Util.missingProperty("conversationId", "conversationIdentifier",
                        reader)).apply {
            // When "entryType" was not in the input, the constructor's value is kept.
            this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.CloseConversationPayload?) {
        // A null payload throws instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("conversationIdentifier")
        uUIDAdapter.toJson(writer, value_.conversationId)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
