/*
 * Converts TotalPriceInProductCurrency, which is a __typename plus money fields stored flat in the
 * same JSON object. fromJson scans for __typename first, then rewinds so MoneyAdapter4 can read
 * the object from the start. toJson writes __typename and then lets MoneyAdapter4 add its fields
 * to that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter7 : Adapter<TotalPriceInProductCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPriceInProductCurrency {
        var __typename: String? = null
        // Repeats while the next matched name is __typename, and ends when selectName reports no
        // further match.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without the rewind, MoneyAdapter4 would start at the end of the already scanned object.
        reader.rewind()
        val extraChargePriceAttributes = MoneyAdapter4.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here, after the money fields were read.
        if (__typename == null) missingField(reader, "__typename")
        return TotalPriceInProductCurrency(
            __typename = __typename,
            extraChargePriceAttributes = extraChargePriceAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalPriceInProductCurrency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
