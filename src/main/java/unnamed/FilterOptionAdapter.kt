/*
 * Converts the DurationOption type to and from Apollo JSON. It has an optional minimum and maximum
 * plus a required name and two required flags. fromJson gathers fields by name in any order and
 * checks the required ones at the end. toJson writes all five fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object FilterOptionAdapter : Adapter<DurationOption> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "minimum",
            "maximum",
            "name",
            "available",
            "selected",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DurationOption {
        var minimum: Int? = null
        var maximum: Int? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        // For example, reading {"name":"Short","available":true,"selected":false} leaves minimum
        // and maximum null and builds the option. If "selected" were absent, the build step would
        // throw through missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // These branch numbers are positions in RESPONSE_NAMES. Changing the order of that
                // list without changing these branches would read each value into the wrong
                // variable.
                0 -> minimum = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                1 -> maximum = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each `?: missingField` throws if its field never arrived. minimum and maximum pass
        // through as null.
        return DurationOption(
            minimum = minimum,
            maximum = maximum,
            name = name ?: missingField(reader, "name"),
            available = available ?: missingField(reader, "available"),
            selected = selected ?: missingField(reader, "selected"),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DurationOption,
    ) {
        // A null minimum or maximum is written as JSON null, so a round trip keeps every key
        // present.
        writer.name("minimum")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
            `value`.minimum)
        writer.name("maximum")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
            `value`.maximum)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, `value`.available)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, `value`.selected)
    }
}
