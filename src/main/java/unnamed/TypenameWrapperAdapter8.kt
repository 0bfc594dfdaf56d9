/*
 * Reads and writes an object that shares a single JSON object between a __typename and fields
 * handled by MoneyAdapter4. toJson writes the typename and then MoneyAdapter4's fields without
 * opening an object of its own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameWrapperAdapter8 : Adapter<TotalPriceInTargetCurrency> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPriceInTargetCurrency {
        var typename: String? = null

        // The loop stops at the first name not mapped to index 0. A __typename that appears after
        // another key is never seen, so missingField throws.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding sends the reader back to the start of the object so that MoneyAdapter4 reads
        // every field.
        reader.rewind()

        val extraChargePriceAttributes = MoneyAdapter4.fromJson(reader, customScalarAdapters)

        return TotalPriceInTargetCurrency(
            __typename = typename ?: missingField(reader, "__typename"),
            extraChargePriceAttributes = extraChargePriceAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalPriceInTargetCurrency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }
}
