/*
 * Converts the input-values form response to and from a JSON object holding one inputValues field.
 * Parsing walks every key, skips unknown ones, and fails if inputValues is null or absent. Writing
 * emits only that field. The list contents are handled in both directions by a nested adapter
 * taken from the Moshi instance at construction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExperienceTypeFormResponse_ExperienceTypeFormResponseValuesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperienceTypeFormResponse.ExperienceTypeFormResponseValues>() {
    /**
     * selectName returns 0 for inputValues and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputValues")

    /**
     * This is resolved once per adapter instance and reused for both reading and writing.
     */
    private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
        ),
        emptySet(),
        "inputValues",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ExperienceTypeFormResponse.ExperienceTypeFormResponseValues)"

    override fun fromJson(reader: JsonReader): ExperienceTypeFormResponse.ExperienceTypeFormResponseValues {
        var inputValues: List<Map<String, Any>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If inputValues appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    inputValues = listOfMapOfStringAnyAdapter.fromJson(reader)
                    if (inputValues == null) {
                        // An explicit JSON null is rejected here, separately from the missing-key
                        // case.
                        throw Util.unexpectedNull("inputValues", "inputValues", reader)
                    }
                }
                -1 -> {
                    // Unknown name; skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so an input of {} fails with a
        // missing-property error.
        return ExperienceTypeFormResponse.ExperienceTypeFormResponseValues(
            inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExperienceTypeFormResponse.ExperienceTypeFormResponseValues?) {
        if (value_ == null) {
            // A null value is refused; wrapping with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputValues")
        listOfMapOfStringAnyAdapter.toJson(writer, value_.inputValues)
        writer.endObject()
    }
}
