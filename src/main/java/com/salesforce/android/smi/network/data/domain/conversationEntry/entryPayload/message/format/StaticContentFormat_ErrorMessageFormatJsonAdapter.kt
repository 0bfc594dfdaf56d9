/*
 * Converts the error-message format to and from a JSON object that holds a title string and an
 * errorDetails object, using Moshi. The adapters for both keys are resolved once from the supplied
 * Moshi in the constructor, and the ErrorDetails adapter handles the nested object. fromJson
 * accepts the keys in any order and skips unknown ones. Both keys are required: a JSON null fails
 * as soon as it is read, and a missing key fails after the object closes.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_ErrorMessageFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.ErrorMessageFormat>() {
            /**
             * The position of each name maps to a selectName result: 0 for title, 1 for
             * errorDetails, and -1 for anything else.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("title", "errorDetails")

            private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

            /**
             * Parsing of the nested errorDetails object is delegated to whatever adapter Moshi
             * provides for ErrorDetails.
             */
            private val errorDetailsAdapter: JsonAdapter<ErrorDetails> =
            moshi.adapter(ErrorDetails::class.java, emptySet(), "errorDetails")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.ErrorMessageFormat)"

    override fun fromJson(reader: JsonReader): StaticContentFormat.ErrorMessageFormat {
        reader.beginObject()
        var _title: String? = null
        var _errorDetails: ErrorDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _title = stringAdapter.fromJson(reader) ?:
                             throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    _errorDetails = errorDetailsAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("errorDetails", "errorDetails", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a missing key is reported only after the whole
        // object has been consumed.
        return StaticContentFormat.ErrorMessageFormat(
                title = _title ?: throw Util.missingProperty("title", "title", reader),
                errorDetails = _errorDetails ?: throw Util.missingProperty("errorDetails", "errorDetails",
                        reader)
        )
    }

    /**
     * A null value_ throws, so callers with nullable values must wrap this adapter with nullSafe.
     * The method writes title and then errorDetails.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.ErrorMessageFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, value_.errorDetails)
        writer.endObject()
    }
}
