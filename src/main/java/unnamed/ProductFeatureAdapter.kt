/*
 * Reads and writes PriceInTargetCurrency in Apollo JSON. It handles __typename itself and, in both
 * directions, leaves every other field of the same object to MoneyAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductFeatureAdapter: Adapter<PriceInTargetCurrency> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInTargetCurrency){
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // MoneyAdapter4 writes its fields into the object the caller already opened, right after
        // __typename.
        value.extraChargePriceAttributes.let { MoneyAdapter4.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInTargetCurrency {
        var typename: String? = null
        // The loop stops at the first key other than __typename; the rewind then restarts the
        // object so MoneyAdapter4 can read it from the beginning.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        reader.rewind()
        val attributes = MoneyAdapter4.fromJson(reader, customScalarAdapters)

        if (typename == null) missingField(reader, "__typename")
        return PriceInTargetCurrency(typename!!, attributes)
    }

}
