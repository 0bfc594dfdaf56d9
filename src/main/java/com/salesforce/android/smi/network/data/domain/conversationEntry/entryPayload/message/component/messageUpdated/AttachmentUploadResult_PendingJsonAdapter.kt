/*
 * Reads and writes AttachmentUploadResult.Pending as a JSON object holding a single referenceId.
 * UUID conversion goes to whatever adapter the given Moshi instance supplies for UUID. fromJson
 * calls the plain constructor when referenceId is present. Otherwise it calls the default-argument
 * constructor, so a missing id becomes a fresh random UUID.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import java.lang.reflect.Constructor
import java.util.UUID

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AttachmentUploadResult_PendingJsonAdapter(moshi: Moshi) :
        JsonAdapter<AttachmentUploadResult.Pending>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referenceId")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
            "referenceId")

    @Volatile
    private var constructorRef: Constructor<AttachmentUploadResult.Pending>? = null

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Pending").append(')') }

    public override fun fromJson(reader: JsonReader): AttachmentUploadResult.Pending {
        var referenceId: UUID? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // referenceId
                    referenceId = uuidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("referenceId", "referenceId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 being cleared means referenceId was read, so the cast below never sees null.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AttachmentUploadResult.Pending(
                referenceId = referenceId as UUID
            )
        } else {
            // Example: {} or {"other":1} leaves mask0 at -1; bit 0 set tells the constructor to
            // use UUID.randomUUID() for referenceId and ignore the null passed in.
            val localConstructor = this.constructorRef ?: AttachmentUploadResult.Pending::class.java.getDeclaredConstructor(
                    UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            val result = localConstructor.newInstance(
                referenceId,
                mask0,
                null
            )

            return result
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Pending?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenceId")
        // The key is always written, so once serialized, a randomly generated id is kept the same
        // on later reads.
        uuidAdapter.toJson(writer, value_.referenceId)
        writer.endObject()
    }
}
