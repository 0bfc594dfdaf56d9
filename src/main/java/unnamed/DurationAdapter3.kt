/*
 * Apollo adapter for a flexible duration with optional from, to and unit fields. Reading loops
 * over names until one outside the key list appears, then builds the value from whatever it read
 * and leaves unseen fields null. Writing always emits all three names, with absent values written
 * as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object DurationAdapter3 : Adapter<OnFlexibleDuration> {

    /**
     * selectName returns an index into this list, so the order here must match the branches below.
     */
    val typenameKeys = listOf("from", "to", "unit")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnFlexibleDuration {
        var from: Int? = null
        var to: Int? = null
        var unit: DurationUnit2? = null

        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> from = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> to = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable wraps the unit adapter so a JSON null gives a null unit rather than
                // reaching the enum adapter.
                2 -> unit = DurationUnitAdapter.ADAPTER.nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return OnFlexibleDuration(from, to, unit)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFlexibleDuration
    ) {
        writer.name("from")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.to)
        writer.name("unit")
        DurationUnitAdapter.ADAPTER.nullable()
            .toJson(writer, customScalarAdapters, value.unit)
    }
}
