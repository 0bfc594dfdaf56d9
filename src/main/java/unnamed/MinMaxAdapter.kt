/*
 * Converts `RangeFilterAttributes` to and from a JSON object with the keys max, maxValid, min and
 * minValid. Each field is handled by its own adapter. max and min may be null, but maxValid and
 * minValid must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MinMaxAdapter : Adapter<RangeFilterAttributes> {
    public val RESPONSE_KEYS: List<String> = listOf("max", "maxValid", "min", "minValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RangeFilterAttributes {
        var max: MaxValue? = null
        var maxValid: MaxValid? = null
        var min: MinValue? = null
        var minValid: MinValidBound? = null
        while (true) {
            // `selectName` returns an index into `RESPONSE_KEYS`, so the order of that list
            // decides which branch reads each field. Any other result ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> max = InclusiveRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> maxValid = MaxValidAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> min = MinValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> minValid = RangeInputAdapter.obj().fromJson(reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // If maxValid or minValid was never read, `missingField` throws instead of building the
        // object.
        return RangeFilterAttributes(
            max = max,
            maxValid = maxValid ?: missingField(reader, "maxValid"),
            min = min,
            minValid = minValid ?: missingField(reader, "minValid")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RangeFilterAttributes
    ) {
        // All four names are always written, in a fixed order. A null max or min is written
        // through the `nullable()` wrapper.
        writer.name("max")
        InclusiveRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.max)
        writer.name("maxValid")
        MaxValidAdapter.obj().toJson(writer, customScalarAdapters, value.maxValid)
        writer.name("min")
        MinValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.min)
        writer.name("minValid")
        RangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.minValid)
    }
}
