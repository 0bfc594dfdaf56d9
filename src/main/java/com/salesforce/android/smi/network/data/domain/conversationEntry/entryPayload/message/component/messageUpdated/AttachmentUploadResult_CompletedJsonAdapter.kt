/*
 * Converts AttachmentUploadResult.Completed to and from JSON; the class has no constructor fields,
 * so reading accepts any object and discards its contents, and writing emits an empty object.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttachmentUploadResult_CompletedJsonAdapter(moshi: Moshi) :
        JsonAdapter<AttachmentUploadResult.Completed>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each one lands in the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Completed").append(')') }

    public override fun fromJson(reader: JsonReader): AttachmentUploadResult.Completed {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentUploadResult.Completed()
    }

    /**
     * Output is always {}, because resultType is a body property and is not written; a null value
     * throws instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Completed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
