/*
 * Reads and writes PriceFrom as Apollo JSON. The __typename field is read first, then the same
 * object is read again for the money fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAwareAdapter : Adapter<PriceFrom> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFrom {
        var __typename: String? = null

        // selectName gives 0 for __typename; any other result ends the scan.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // A response without __typename makes missingField throw instead of building a PriceFrom.
        __typename ?: missingField(reader, "__typename")

        return PriceFrom(__typename, priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceFrom) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object after __typename; the caller
        // opens and closes the object.
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
