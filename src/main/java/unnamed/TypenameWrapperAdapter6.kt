/*
 * Apollo adapter for NewPrice, an object holding its __typename plus fields owned by the
 * MoneyAdapter3 fragment adapter. Reading takes __typename first, then rewinds and gives the whole
 * object to MoneyAdapter3. Writing emits __typename, then lets MoneyAdapter3 write its fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter6 : Adapter<NewPrice> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewPrice {
        var typename: String? = null
        // The loop exits only through the return below, on the first selectName result other than
        // 0. A repeated __typename overwrites the earlier one.
        while (true) reader.selectName(responseNames).also {
            if (it != 0) {
                // The remaining fields of the same object are read by the fragment adapter
                reader.rewind()
                val newPrice = MoneyAdapter3.fromJson(reader, customScalarAdapters)
                // If __typename was never read, missingField throws instead of building a
                // NewPrice.
                return NewPrice(typename ?: missingField(reader, "__typename"), newPrice)
            } else {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // This method opens no object itself, so the fragment's fields land beside __typename in
        // the caller's enclosing object.
        writer.apply { MoneyAdapter3.toJson(this, customScalarAdapters, value.bookingManagementMoneyAttributes) }
    }
}
