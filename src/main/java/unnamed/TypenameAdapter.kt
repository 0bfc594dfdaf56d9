/*
 * Reads and writes TotalPrice as one JSON object that holds __typename alongside the money fields.
 * MoneyAdapter8 handles those fields within the same object rather than under a nested key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameAdapter : Adapter<TotalPrice> {
    val typenameFields = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so MoneyAdapter8's fields land in the same object
        // right after __typename.
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPrice {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the object start lets MoneyAdapter8 read every field of the same object,
        // including __typename.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // The check runs after MoneyAdapter8 has read the object, so a missing __typename throws
        // via missingField only once the money fields are parsed.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TotalPrice(__typename = typename, priceAttributes = priceAttributes)
    }
}
