/*
 * Reads and writes AttachmentUploadResult.Error as a JSON object with errorMessage and errorType
 * keys. fromJson collects both fields in one pass and skips unknown keys. It then calls the plain
 * constructor when errorMessage was present. Otherwise it calls Kotlin's default-argument
 * constructor, which is found by reflection once and cached, so the declared default applies.
 * toJson writes both keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AttachmentUploadResult_ErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<AttachmentUploadResult.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "errorType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")

    private val attachmentUploadErrorTypeAdapter: JsonAdapter<AttachmentUploadErrorType> =
            moshi.adapter<AttachmentUploadErrorType>(AttachmentUploadErrorType::class.java,
            emptySet(), "errorType")

    @Volatile
    private var constructorRef: Constructor<AttachmentUploadResult.Error>? = null

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Error").append(')') }

    public override fun fromJson(reader: JsonReader): AttachmentUploadResult.Error {
        var errorMessage: String? = null
        var errorType: AttachmentUploadErrorType? = null
        // Bit 0 stays set while errorMessage is unseen; starting at -1 marks every defaultable
        // parameter as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // errorMessage
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even for a JSON null, since an explicit null counts as a
                    // supplied value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A present but null errorType is rejected here; an absent one is caught only at
                // construction.
                1 -> errorType = attachmentUploadErrorTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errorType", "errorType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared: errorMessage appeared, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AttachmentUploadResult.Error(
                errorMessage = errorMessage,
                errorType = errorType ?: throw Util.missingProperty("errorType", "errorType",
                        reader)
            )
        } else {
            // Example: {"errorType": ...} alone leaves mask0 at -1, so this constructor gets a
            // null errorMessage plus the mask, and Kotlin substitutes the declared default for
            // parameter 0. The trailing null fills the DefaultConstructorMarker slot.
            val localConstructor = this.constructorRef ?: AttachmentUploadResult.Error::class.java.getDeclaredConstructor(
                    String::class.java, AttachmentUploadErrorType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val result = localConstructor.newInstance(
                errorMessage,
                errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                mask0,
                null
            )

            return result
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the message is null; the writer's serializeNulls setting
        // decides whether the null is emitted.
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("errorType")
        attachmentUploadErrorTypeAdapter.toJson(writer, value_.errorType)
        writer.endObject()
    }
}
