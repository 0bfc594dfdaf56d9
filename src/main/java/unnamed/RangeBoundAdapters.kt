/*
 * Converts the two range bounds of a range filter, MaxValid and MinValue, each { inclusive value
 * }, between Apollo JSON and Kotlin objects. The two adapters differ only in the type they build.
 * Fields may arrive in any order, both fields are required, and writing emits inclusive and then
 * value inside an object that the caller opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The maxValid and min bounds of ProductListRangeFilterAttributes ({ inclusive value }), which
 * MinMaxAdapter reads beside InclusiveRangeAdapter (max) and RangeInputAdapter (minValid).
 */
object MaxValidAdapter : Adapter<MaxValid> {
    /**
     * Index 0 is inclusive and 1 is value in the when below, so the list order must match the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("inclusive", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxValid {
        var inclusive: Boolean? = null
        var value: Int? = null
        while (true) {
            // Reading stops at the first index outside 0 and 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field makes missingField throw: {"value": 5} alone fails instead of defaulting
        // inclusive.
        return MaxValid(
            inclusive = inclusive ?: missingField(reader, "inclusive"),
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * The name order here is fixed, and it need not match the order fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxValid) {
        writer.name("inclusive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.inclusive)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same reading and writing rules as MaxValidAdapter, building a MinValue.
 */
object MinValueAdapter : Adapter<MinValue> {
    val RESPONSE_NAMES: List<String> = listOf("inclusive", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinValue {
        var inclusive: Boolean? = null
        var value: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // As in MaxValidAdapter, either field missing throws through missingField.
        return MinValue(
            inclusive = inclusive ?: missingField(reader, "inclusive"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinValue) {
        writer.name("inclusive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.inclusive)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
