/*
 * Converts the text message format to and from a JSON object with a required text string and an
 * optional citationContent object. fromJson clears a mask bit when it reads citationContent. If
 * that key was present, it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection, so the class's default for citationContent is used. That
 * constructor is found once and kept in a volatile field for later calls.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_TextFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.TextFormat>() {
            /**
             * The position of each name fixes the selectName result: 0 for text, 1 for
             * citationContent, and -1 for any other key.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("text", "citationContent")

            private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

            private val nullableCitationContentAdapter: JsonAdapter<CitationContent?> =
            moshi.adapter(CitationContent::class.java, emptySet(), "citationContent")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.TextFormat)"

    /**
     * Holds the cached defaults constructor. It is volatile so that a lookup made by one thread is
     * visible to other threads.
     */
    @Volatile

    private var constructorRef: Constructor<StaticContentFormat.TextFormat>? = null

    override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
        // Bit 1 stands for citationContent, the second parameter. Starting from -1, reading that
        // key clears the bit and gives -3, which in unsigned hex is 0xFFFFFFFD.
        @Suppress("DEPRECATION_ERROR")

        var _mask0 = -1
        reader.beginObject()
        var _text: String? = null
        var _citationContent: CitationContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for text fails right away. A missing text key fails later, in
                    // whichever branch builds the object.
                    _text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    // An explicit null is kept as null and still clears the bit, so it overrides
                    // the class default.
                    _citationContent = nullableCitationContentAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    _mask0 = _mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch is taken only when citationContent was present. A body such as {"text":"hi"}
        // leaves the mask at -1 and goes to the reflective branch.
        if (_mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StaticContentFormat.TextFormat(
                    text = _text ?: throw Util.missingProperty("text", "text", reader),
                    citationContent = _citationContent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StaticContentFormat.TextFormat> =
                    this.constructorRef ?:
                    StaticContentFormat.TextFormat::class.java.getDeclaredConstructor(String::class.java,
                    CitationContent::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required text check is repeated here because this branch bypasses the direct
            // constructor call above.
            return localConstructor.newInstance(
                    _text ?: throw Util.missingProperty("text", "text", reader), // param0: text
                    _citationContent, // param1: citationContent
                    _mask0, // mask0
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes text and then citationContent on every call. The output does not depend on whether
     * the default was used when the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.TextFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("citationContent")
        nullableCitationContentAdapter.toJson(writer, value_.citationContent)
        writer.endObject()
    }
}
