/*
 * Converts a fixed-duration object to and from GraphQL JSON for OnFixedDuration with Apollo's
 * adapter API. Both the duration number and its unit may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object DurationAdapter : Adapter<OnFixedDuration> {
    private val RESPONSE_NAMES: List<String> = listOf("duration", "unit")

    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFixedDuration {
        var duration: Int? = null
        var unit: DurationUnit2? = null
        
        // Fields can come in any order: index 0 reads duration and 1 reads unit. Any other result
        // ends the read with what has been seen so far, and fields not seen stay null.
        while (true) {
            val i = reader.selectName(RESPONSE_NAMES)
            if (i != 0) {
                if (i != 1) {
                    // The constructor takes unit before duration.
                    return OnFixedDuration(unit, duration)
                }
                unit = DurationUnitAdapter.ADAPTER.nullable().fromJson(reader, customScalarAdapters) as DurationUnit2?
            } else {
                duration = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
            }
        }
    }

    /**
     * Writes both keys every time, and an absent value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFixedDuration) {
        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("unit")
        DurationUnitAdapter.ADAPTER.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
}
