/*
 * Reads and writes ReadAcknowledgeEntriesRequest as a JSON object containing only
 * "conversationEntryId", the same shape as its parent AcknowledgementEntry. The conversationId it
 * passes to the parent is not part of the JSON. Reading therefore always builds the object with
 * that argument left at its default of null, and writing never emits it.
 */
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class ReadAcknowledgeEntriesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReadAcknowledgeEntriesRequest>() {
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ReadAcknowledgeEntriesRequest").append(')')
        }

    /**
     * Unknown keys get -1 from selectName and are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Nothing>(),
        "conversationEntryId"
    )

    @Volatile
    private var constructorRef: Constructor<ReadAcknowledgeEntriesRequest>? = null

    override fun fromJson(reader: JsonReader): ReadAcknowledgeEntriesRequest {
        reader.beginObject()
        var conversationEntryId_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws at once, and if the key repeats, the last value wins.
                0 -> conversationEntryId_value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "conversationEntryId",
                    "conversationEntryId", reader
                )
            }
        }
        reader.endObject()
        // A missing key throws a missing-property error naming conversationEntryId, after the
        // object has been fully read.
        return ReadAcknowledgeEntriesRequest(
            conversationEntryId = conversationEntryId_value ?: throw Util.missingProperty("conversationEntryId", "conversationEntryId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReadAcknowledgeEntriesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        // Only the inherited conversationEntryId is written.
        this.stringAdapter.toJson(writer, value.conversationEntryId)
        writer.endObject()
    }
}
