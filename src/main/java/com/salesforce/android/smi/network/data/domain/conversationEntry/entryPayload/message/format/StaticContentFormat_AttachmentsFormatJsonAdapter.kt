/*
 * Converts the attachments message format to and from a JSON object with the keys text and
 * attachments, using Moshi. The adapter for each key is fetched once from the supplied Moshi
 * instance at construction, and both fromJson and toJson reuse it. Reading accepts the keys in any
 * order and skips unknown keys. The attachments key is required, while text may be absent or null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
            /**
             * The position of each name fixes what selectName returns: 0 for text, 1 for
             * attachments, and -1 for any other key.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments")

            /**
             * This is a nullable adapter, so a JSON null for text is kept as null and does not
             * raise an error.
             */
            private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

            private val listOfFileAssetAdapter:
            JsonAdapter<List<FileAsset>> = moshi.adapter(Types.newParameterizedType(List::class.java,
                FileAsset::class.java), emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.AttachmentsFormat)"

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        reader.beginObject()
        var _text: String? = null
        var _attachments: List<FileAsset>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _text = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for attachments fails at once and names the key, so the field is
                    // not left unset.
                    _attachments = listOfFileAssetAdapter.fromJson(reader) ?:
                                   throw Util.unexpectedNull("attachments", "attachments", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been consumed. A missing
        // attachments key throws here, while a missing text key stays null.
        return StaticContentFormat.AttachmentsFormat(
                text = _text,
                attachments = _attachments ?: throw Util.missingProperty("attachments", "attachments",
                        reader)
        )
    }

    /**
     * A null value_ throws, so a caller that needs to write nullable values must wrap this adapter
     * with nullSafe. Both keys are written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
