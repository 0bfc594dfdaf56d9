/*
 * Converts a PriceQuote to and from Apollo JSON. fromJson reads the three named fields in any
 * order into locals, then requires all three before it builds the object. toJson writes them back
 * in a fixed order. The age band is matched by its raw string, the count goes through IntAdapter
 * and the price through PriceAmountAdapter wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object PriceQuoteAdapter : Adapter<PriceQuote> {

    val RESPONSE_FIELDS = listOf("ageBand", "travelerCount", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceQuote {
        var ageBand: AgeBand2? = null
        var travelerCount: Int? = null
        var price: Price6? = null

        loop@ while (true) {
            // selectName gives the field's position in RESPONSE_FIELDS, and any other result ends
            // the loop; a field seen twice overwrites its earlier value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // An unmatched raw string maps to UNKNOWN__ instead of failing; only a JSON
                    // null fails, through !!.
                    ageBand = AgeBand2.entries.find { it.rawValue == rawValue } ?: AgeBand2.UNKNOWN__
                }
                1 -> {
                    travelerCount = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    price = PriceAmountAdapter.obj(true).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // missingField throws, so reaching the return means all three locals are non-null.
        if (ageBand == null) {
            missingField(reader, "ageBand")
        }
        if (travelerCount == null) {
            missingField(reader, "travelerCount")
        }
        if (price == null) {
            missingField(reader, "price")
        }
        return PriceQuote(ageBand, travelerCount, price)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceQuote) {
        // Only name and value pairs are written; no object braces are opened or closed here.
        writer.name("ageBand")
        writer.value(value.ageBand.rawValue)
        writer.name("travelerCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.travelerCount)
        writer.name("price")
        PriceAmountAdapter.obj(true).toJson(writer, customScalarAdapters, value.price)
    }
}
