/*
 * Converts an extra charge's price in product currency between JSON and PriceInProductCurrency,
 * pairing the object's __typename with the ExtraChargePriceAttributes fields that MoneyAdapter4
 * handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * An extra charge item's `priceInProductCurrency { __typename ...ExtraChargePriceAttributes }`
 * (ProductFieldsAdapter), read as ProductFeatureAdapter reads the target-currency price: __typename
 * first, then the price fields from the same object.
 */
object TypenameNodeAdapter : Adapter<PriceInProductCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInProductCurrency {
        var typename: String? = null
        // selectName returns 0 only for __typename, and the first other name ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of this object, so MoneyAdapter4 sees every
        // field, including any already passed.
        reader.rewind()
        val attributes = MoneyAdapter4.fromJson(reader, customScalarAdapters)
        // missingField throws if no __typename was read.
        return PriceInProductCurrency(typename ?: missingField(reader, "__typename"), attributes)
    }

    /**
     * Writes names only, with no beginObject or endObject: the caller opens the object, and
     * MoneyAdapter4 adds its fields into that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInProductCurrency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }
}
