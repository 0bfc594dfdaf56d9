package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Types
import unnamed.Util

class ExperienceTypeFormResponse_ExperienceTypeFormResponseValuesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperienceTypeFormResponse.ExperienceTypeFormResponseValues>() {
    /**
     * The index of each name here is the branch value matched in fromJson.
     */
    private val options: Options = Options.of("inputValues")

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
        reader.Z()
        while (reader.hasNext()) {
            // A repeated inputValues key overwrites the earlier value, so the last one wins.
            when (reader.L0(options)) {
                0 -> {
                    inputValues = listOfMapOfStringAnyAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key fails after the loop.
                    if (inputValues == null) {
                        throw Util.m("inputValues", "inputValues", reader)
                    }
                }
                -1 -> {
                    // Unknown name; skip it.
                    reader.U0()
                    reader.j()
                }
            }
        }
        reader.b0()
        // An empty list is accepted, and only a missing or null one throws.
        return ExperienceTypeFormResponse.ExperienceTypeFormResponseValues(
            inputValues = inputValues ?: throw Util.g("inputValues", "inputValues", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExperienceTypeFormResponse.ExperienceTypeFormResponseValues?) {
        // Null is rejected here, never written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.Z()
        writer.l0("inputValues")
        listOfMapOfStringAnyAdapter.toJson(writer, value_.inputValues)
        writer.d0()
    }
}
