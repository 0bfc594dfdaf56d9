/*
 * Reads and writes AcknowledgementEntry as a JSON object whose only key is "conversationEntryId",
 * using a String adapter from Moshi. The transient conversationId is never written. On reading it
 * keeps its default of null, because the adapter calls the constructor with conversationEntryId
 * alone.
 */
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class AcknowledgementEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AcknowledgementEntry>() {
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AcknowledgementEntry").append(')')
        }

    /**
     * Index 0 is the only known name, and selectName gives -1 for any other key, whose value is
     * then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Nothing>(),
        "conversationEntryId"
    )

    @Volatile
    private var constructorRef: Constructor<AcknowledgementEntry>? = null

    override fun fromJson(reader: JsonReader): AcknowledgementEntry {
        reader.beginObject()
        var conversationEntryId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws at once, and if the key repeats, the last value is kept.
                0 -> conversationEntryId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "conversationEntryId",
                    "conversationEntryId", reader
                )
            }
        }
        reader.endObject()
        // An object without the key fails here with a missing-property error, after the whole
        // object has been consumed.
        return AcknowledgementEntry(
            conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId", "conversationEntryId", reader),
        )
    }

    /**
     * Only conversationEntryId is written, so a subclass instance passed in also comes out with
     * that single key.
     */
    override fun toJson(writer: JsonWriter, value: AcknowledgementEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        this.stringAdapter.toJson(writer, value.conversationEntryId)
        writer.endObject()
    }
}
