/*
 * Maps RevokeTokenRequest to and from JSON without reading or writing any of its properties.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RevokeTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevokeTokenRequest>() {
    /**
     * With no names in the table, selectName returns -1 for every key, so fromJson skips all
     * entries and builds a default instance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(RevokeTokenRequest)"

    override fun fromJson(reader: JsonReader): RevokeTokenRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RevokeTokenRequest()
    }

    override fun toJson(writer: JsonWriter, value_: RevokeTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always the empty object {}, and deregisterDevice is not written.
        writer.beginObject()
        writer.endObject()
    }
}
