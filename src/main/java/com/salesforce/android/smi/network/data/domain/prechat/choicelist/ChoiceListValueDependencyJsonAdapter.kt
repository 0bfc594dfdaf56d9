/*
 * Reads and writes ChoiceListValueDependency as a JSON object with two string keys,
 * parentChoiceListValueId and childChoiceListValueId, both handled by one String adapter from the
 * supplied Moshi. Both fields are required: fromJson accepts them in any order, skips unknown
 * keys, and throws if either one is null or absent. toJson writes them in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * The position of each name here is the branch number that selectName returns in fromJson, so any
 * reordering must keep the two in step.
 */
private val OPTIONS: JsonReader.Options = JsonReader.Options.of("parentChoiceListValueId", "childChoiceListValueId")

private val EMPTY_SET: Set<Annotation> = emptySet()

class ChoiceListValueDependencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceListValueDependency>() {
    // One adapter serves both fields because both are plain non-null strings.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EMPTY_SET,
            "parentChoiceListValueId")

    override fun toString(): String = "GeneratedJsonAdapter(ChoiceListValueDependency)"

    public override fun fromJson(reader: JsonReader): ChoiceListValueDependency {
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume the unrecognized pair, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    parentChoiceListValueId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId", reader)
                }
                1 -> {
                    childChoiceListValueId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("childChoiceListValueId", "childChoiceListValueId", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, and missingProperty then
        // throws with the reader's path instead of building a partial object.
        return ChoiceListValueDependency(
                parentChoiceListValueId = parentChoiceListValueId ?: throw Util.missingProperty("parentChoiceListValueId",
                    "parentChoiceListValueId", reader),
                childChoiceListValueId = childChoiceListValueId ?: throw Util.missingProperty("childChoiceListValueId",
                "childChoiceListValueId", reader)
          )
    }

    public override fun toJson(writer: JsonWriter, value_: ChoiceListValueDependency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentChoiceListValueId")
        stringAdapter.toJson(writer, value_.parentChoiceListValueId)
        writer.name("childChoiceListValueId")
        stringAdapter.toJson(writer, value_.childChoiceListValueId)
        writer.endObject()
    }
}
