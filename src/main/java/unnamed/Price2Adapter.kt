/*
 * Reads a calendar price in two passes over one JSON object: first __typename, then, after the
 * reader rewinds, MoneyAdapter7 reads the fragment's fields from the start of the same object;
 * writing puts both side by side.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A calendar price's price (Price2): __typename and the MoneyAttributes fragment, read by
 * MoneyAdapter7 from the same object after the reader rewinds.
 */
object Price2Adapter : Adapter<Price2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price2 {
        var typename: String? = null
        // Only __typename makes selectName return 0, so any other result ends the loop; a repeated
        // __typename keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val moneyAttributes = MoneyAdapter7.fromJson(reader, customScalarAdapters)
        // An absent __typename throws through missingField, but only after the fragment has
        // already been read.
        return Price2(__typename = typename ?: missingField(reader, "__typename"), moneyAttributes = moneyAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter7.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }
}
