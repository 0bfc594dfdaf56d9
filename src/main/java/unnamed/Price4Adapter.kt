package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Response adapter of Price4 (the price calendar's `price { __typename ...PriceAttributes }`): __typename, then the
 * PriceAttributes fragment read from the same object through MoneyAdapter8. PriceDateAdapter names it PriceAdapter
 * (an import alias there: the build's PriceAdapter reads Price5, another shape).
 */
internal object Price4Adapter : Adapter<Price4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price4 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are in the same object, so it is read again from the start.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        return Price4(__typename ?: missingField(reader, "__typename"), priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename.
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
