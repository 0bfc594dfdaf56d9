/*
 * Serializes the experience-type format as a JSON object with a message string and a values array
 * of string-keyed objects. Both adapters are obtained once from the given Moshi instance, and
 * fromJson and toJson reuse them. Reading accepts any key order and skips unknown keys. Both
 * message and values are required, and an explicit null for either is rejected right away.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_ExperienceTypeFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.ExperienceTypeFormat>() {
            private val options: JsonReader.Options = JsonReader.Options.of("message", "values")

            private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

            /**
             * The type is the parameterized List<Map<String, Any>>, so each array element is read
             * as a map. Its values are whatever Moshi's built-in handling for Any produces, such
             * as strings, Double numbers, or nested maps and lists.
             */
            private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
            emptySet(), "values")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.ExperienceTypeFormat)"

    override fun fromJson(reader: JsonReader): StaticContentFormat.ExperienceTypeFormat {
        reader.beginObject()
        var _message: String? = null
        var _values: List<Map<String, Any>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _message = stringAdapter.fromJson(reader) ?:
                               throw Util.unexpectedNull("message", "message", reader)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only null is treated as
                    // an error.
                    _values = listOfMapOfStringAnyAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("values", "values", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked after the object is closed. A missing values key throws here
        // even if message was present.
        return StaticContentFormat.ExperienceTypeFormat(
                message = _message ?: throw Util.missingProperty("message", "message", reader),
                values = _values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    /**
     * Keys are always written in the order message then values, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.ExperienceTypeFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("values")
        listOfMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
