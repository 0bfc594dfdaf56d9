/*
 * Reads and writes the cancel-action message format as a JSON object with inReplyToMessageId,
 * sequenceId and timestamp. inReplyToMessageId is required, while sequenceId and timestamp fall
 * back to the class's constructor defaults when their keys are absent. fromJson records in a bit
 * mask which defaulted keys it has seen. If all of them were present, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, so the class's
 * own defaults fill the gaps. The reflective constructor is looked up once and cached in a
 * volatile field that all calls share.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_CancelActionFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.CancelActionFormat>() {
            /**
             * The position of each name fixes the selectName result: 0 for inReplyToMessageId, 1
             * for sequenceId, 2 for timestamp, and -1 for anything else.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("inReplyToMessageId", "sequenceId", "timestamp")

            private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "inReplyToMessageId")

            /**
             * This adapter is built for the primitive int type. The null check after each read
             * still turns a JSON null into an error.
             */
            private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "sequenceId")

            private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.CancelActionFormat)"

    /**
     * Holds the cached defaults constructor. It is volatile so that a lookup made by one thread is
     * visible to other threads. If two threads race, each may do the lookup, which only repeats
     * the same work.
     */
    @Volatile

    private var constructorRef: Constructor<StaticContentFormat.CancelActionFormat>? = null

    override fun fromJson(reader: JsonReader): StaticContentFormat.CancelActionFormat {
        // Each bit still set in the mask marks a constructor parameter that needs its default. The
        // mask starts with every bit set (-1). Bit 1 (sequenceId) and bit 2 (timestamp) are
        // cleared as those keys are read.
        @Suppress("DEPRECATION_ERROR")

        var _mask0 = -1
        reader.beginObject()
        var _inReplyToMessageId: String? = null
        // The starting values of 0 are only placeholders. When a key is missing, its mask bit
        // stays set and the defaults constructor ignores the placeholder.
        var _sequenceId: Int? = 0
        var _timestamp: Long? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _inReplyToMessageId = stringAdapter.fromJson(reader) ?:
                                          throw Util.unexpectedNull("inReplyToMessageId", "inReplyToMessageId",
                                                  reader)
                }
                1 -> {
                    _sequenceId = intAdapter.fromJson(reader) ?:
                                  throw Util.unexpectedNull("sequenceId", "sequenceId", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    _mask0 = _mask0 and -3
                }
                2 -> {
                    _timestamp = longAdapter.fromJson(reader) ?:
                                 throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    _mask0 = _mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared (-1 and -3 and -5). This branch therefore
        // runs only when both sequenceId and timestamp were read. For example, if only sequenceId
        // is present, the mask is -3 and the reflective path is taken.
        if (_mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StaticContentFormat.CancelActionFormat(
                    inReplyToMessageId = _inReplyToMessageId ?: throw
                    Util.missingProperty("inReplyToMessageId", "inReplyToMessageId", reader),
                    sequenceId = _sequenceId!!,
                    timestamp = _timestamp!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StaticContentFormat.CancelActionFormat> =
                    this.constructorRef ?:
                    StaticContentFormat.CancelActionFormat::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // The lookup signature lists the three properties, then the mask int,
                            // then the marker parameter. If the class's constructor changes, this
                            // list must change with it.
                            this.constructorRef = it
                    }
            // Reflection unboxes the Int and Long values into the primitive parameters. The mask
            // tells the constructor which of sequenceId and timestamp to replace with their
            // declared defaults.
            return localConstructor.newInstance(
                    _inReplyToMessageId ?: throw Util.missingProperty("inReplyToMessageId", "inReplyToMessageId", reader), // param0: inReplyToMessageId
                    _sequenceId, // param1: sequenceId
                    _timestamp, // param2: timestamp
                    _mask0, // mask0
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * All three keys are written on every call, so values that came from defaults appear
     * explicitly in the output.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.CancelActionFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inReplyToMessageId")
        stringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("sequenceId")
        intAdapter.toJson(writer, value_.sequenceId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
