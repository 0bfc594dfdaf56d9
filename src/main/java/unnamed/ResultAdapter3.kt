/*
 * Converts DiscountedPrice to and from JSON for Apollo. fromJson reads __typename first, rewinds,
 * and has MoneyAdapter8 read the price fields from the same object. toJson writes __typename and
 * then the MoneyAdapter8 fields into one object, so the two adapters share the same object level.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ResultAdapter3 : Adapter<DiscountedPrice> {

    private val typenameList = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountedPrice {
        var typename: String? = null

        // The loop runs only while the next name is __typename, so it ends at the first other
        // field.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }

        // Rewinding lets MoneyAdapter8 see the whole object again, including fields passed over
        // while searching for __typename.
        reader.rewind()
        val fragment = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through missingField, never left null.
        return DiscountedPrice(
            __typename = typename ?: missingField(reader, "__typename"),
            priceAttributes = fragment
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscountedPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // MoneyAdapter8 writes into the object already opened by the caller, so its fields sit
        // beside __typename.
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
