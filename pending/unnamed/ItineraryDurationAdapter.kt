/*
 * Reads and writes ItineraryDuration as a JSON object with the nullable fields duration and unit.
 * Neither fromJson nor toJson opens or closes the object, so the caller must already be positioned
 * inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

internal object ItineraryDurationAdapter : Adapter<ItineraryDuration> {
    /**
     * The positions in this list are the indexes selectName returns, so 0 means duration and 1
     * means unit, and the branches in fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf("duration", "unit")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItineraryDuration {
        var duration: Int? = null
        var unit: DurationUnit2? = null
        // The loop ends on any index other than 0 or 1. A key that is missing leaves its field
        // null, and if a key repeats, the last value read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> unit = DurationUnitAdapter.ADAPTER.nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ItineraryDuration(duration = duration, unit = unit)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItineraryDuration
    ) {
        // Both keys are always written, and a null field goes out as JSON null rather than being
        // left out.
        writer.name("duration")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.duration
        )
        writer.name("unit")
        DurationUnitAdapter.ADAPTER.nullable().toJson(
            writer,
            customScalarAdapters,
            value.unit
        )
    }
}
