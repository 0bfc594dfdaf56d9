/*
 * Reads and writes FullPriceData as a __typename string plus the price fields, which MoneyAdapter8
 * handles from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAdapter19 : Adapter<FullPriceData> {
    val typeNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullPriceData {
        var typename: String? = null
        // Stops at the first field that is not __typename.
        while (reader.selectName(typeNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the object's start so MoneyAdapter8 reads its fields from the
        // beginning.
        reader.rewind()
        val priceAttributes: PriceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            MiscUtils.invokeGetterOrNull(reader, "__typename")
        }
        return FullPriceData(typename, priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullPriceData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Price fields are written into the same object right after __typename, not nested.
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
