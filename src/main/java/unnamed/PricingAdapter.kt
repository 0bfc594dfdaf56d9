/*
 * Reads and writes the cart's pricing object in one pass over its keys: available goes through the
 * boolean adapter, and totalPrice goes through TotalPrice2Adapter wrapped to accept null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The cart's `pricing { available totalPrice { ... } }` object of the CartAttributes fragment;
 * available is required, totalPrice may be null.
 */
object PricingAdapter : Adapter<Pricing_Mobapps> {
    private val RESPONSE_NAMES = listOf("available", "totalPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pricing_Mobapps {
        var available: Boolean? = null
        var totalPrice: TotalPrice2? = null
        while (true) {
            // selectName gives 0 for available and 1 for totalPrice; any other result ends the
            // loop, and a key seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalPrice = TotalPrice2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Pricing_Mobapps(
            available = available ?: missingField(reader, "available"),
            totalPrice = totalPrice,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pricing_Mobapps) {
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        // The totalPrice name is always written, and a null value is written as a JSON null.
        writer.name("totalPrice")
        TotalPrice2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
