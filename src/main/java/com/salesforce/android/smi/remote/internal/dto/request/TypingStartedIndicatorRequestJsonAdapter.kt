/*
 * Reads and writes TypingStartedIndicatorRequest as a JSON object holding "id" and "entryType",
 * each value handled by an adapter Moshi supplies at construction. fromJson records in a bitmask
 * which keys arrived, then picks either the primary constructor or a cached reflective defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TypingStartedIndicatorRequest].
 */
public class TypingStartedIndicatorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TypingStartedIndicatorRequest>() {
    /**
     * Capacity 51 is the exact length of the result: 21 for the prefix, 29 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TypingStartedIndicatorRequest").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("id", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Nothing>(), "id")

    private val entryTypeAdapter: JsonAdapter<TypingStartedIndicatorRequest.EntryType> = moshi.adapter(
        TypingStartedIndicatorRequest.EntryType::class.java,
        emptySet<Nothing>(), "entryType"
    )

    @Volatile
    private var constructorRef: Constructor<TypingStartedIndicatorRequest>? = null

    override fun fromJson(reader: JsonReader): TypingStartedIndicatorRequest {
        reader.beginObject()
        var id: String? = null
        var entryType: TypingStartedIndicatorRequest.EntryType? = null
        // Every bit starts set. Reading id clears 0x02 and reading entryType clears 0x04, while
        // 0x01, for the constructor's leading UUID parameter, is never cleared here.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of counting as absent, and a repeated
                    // key overwrites the earlier value.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                1 -> {
                    entryType = this.entryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 0x02 and 0x04 cleared is -7, which holds only when both keys were read. With
        // only "id" present, mask0 is -3 and the reflective path runs.
        return if (mask0 == -7) {
            @Suppress("UNCHECKED_CAST") // It is okay to cast `id` to `String` as mask0 would include 0x02 if id was null
            TypingStartedIndicatorRequest(id = id as String, entryType = entryType as TypingStartedIndicatorRequest.EntryType)
        } else {
            // The constructor is looked up once and cached in the volatile field. Each parameter
            // whose mask bit is still set, including the UUID passed as null, takes its declared
            // default.
            val localConstructor = this.constructorRef
                ?: TypingStartedIndicatorRequest::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    TypingStartedIndicatorRequest.EntryType::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                null,
                id,
                entryType,
                mask0, /*DefaultConstructorMarker=*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TypingStartedIndicatorRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("entryType")
        this.entryTypeAdapter.toJson(writer, value.entryType)
        writer.endObject()
    }
}
