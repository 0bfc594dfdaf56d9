/*
 * Reads and writes MinValidBound as a JSON object with a boolean inclusive field and an integer
 * value field, using Apollo's Boolean and Int adapters for each field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RangeInputAdapter : Adapter<MinValidBound> {
    val RESPONSE_NAMES = listOf("inclusive", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinValidBound {
        var inclusive: Boolean? = null
        var value: Int? = null
        // Fields may arrive in any order. The loop stops at the first name that selectName does
        // not match in RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field still null, for example JSON with no "value", makes missingField throw instead
        // of building a partial bound.
        return MinValidBound(inclusive ?: missingField(reader, "inclusive"), value ?: missingField(reader, "value"))
    }

    /**
     * Always writes both fields, inclusive first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinValidBound) {
        writer.name("inclusive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.inclusive)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
