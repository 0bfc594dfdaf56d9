package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the CalculationStrategy enum by its raw value (PricingConfigAdapter's
 * calculationStrategy).
 */
object CalculationStrategyAdapter {
    val enumAdapter: Adapter<CalculationStrategy> = object : Adapter<CalculationStrategy> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculationStrategy {
            val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
            // Unrecognized raw values become UNKNOWN__ rather than failing.
            return CalculationStrategy.entries.firstOrNull { it.rawValue == rawValue } ?: CalculationStrategy.UNKNOWN__
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculationStrategy) {
            writer.value(value.rawValue)
        }
    }
}
