/*
 * Apollo adapter for a price range object with from, to and increment fields, each handled by its
 * own nested adapter. fromJson collects values by the index selectName returns and fails if any is
 * absent. toJson writes the three fields in the fixed order from, to, increment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
// The price filter's { from to increment } range, and the adapter of its To price.
import unnamed.ValueType2 as PriceRange
import unnamed.TypedResponseAdapter3 as ToPriceAdapter

internal object RangeAdapter : Adapter<PriceRange> {

    /**
     * Indices 0, 1 and 2 in the when branches follow this order.
     */
    val RESPONSE_NAMES = listOf("from", "to", "increment")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange) {
        writer.name("from")
        // obj(true) wraps each adapter as a buffered object adapter, so a nested adapter can
        // rewind within its own object.
        TypenameAwareAdapter.obj(true).toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        ToPriceAdapter.obj(true).toJson(writer, customScalarAdapters, value.to)
        writer.name("increment")
        IncrementAdapter.obj(true).toJson(writer, customScalarAdapters, value.increment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange {
        var fromVal: PriceFrom? = null
        var toVal: ToPrice? = null
        var incrementVal: Increment? = null
        while (true) {
            // Any index outside 0 to 2 ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fromVal = TypenameAwareAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> toVal = ToPriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> incrementVal = IncrementAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: whichever is absent first, in the order from, to,
        // increment, fails through missingField.
        return PriceRange(
            from = fromVal ?: missingField(reader, "from"),
            to = toVal ?: missingField(reader, "to"),
            increment = incrementVal ?: missingField(reader, "increment"),
        )
    }
}
