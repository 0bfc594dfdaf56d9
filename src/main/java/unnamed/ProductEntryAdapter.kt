/*
 * Converts FromPriceWithExtraCharges, which is a __typename plus a fragment whose fields share the
 * same JSON object. fromJson first scans for __typename, then rewinds and lets
 * ProductPriceWithExtraChargesAdapter read the same object again. toJson writes __typename and
 * then the fragment's fields into the current object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductEntryAdapter : Adapter<FromPriceWithExtraCharges> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FromPriceWithExtraCharges {
        var __typename: String? = null
        // The loop stops at the first result other than 0, meaning no further __typename entry.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The scan consumed the object, so the reader must return to its start for the fragment
        // adapter to see the fields.
        reader.rewind()
        val productPriceWithExtraChargesAttributes = ProductPriceWithExtraChargesAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment is parsed; a missing __typename throws.
        if (__typename == null) missingField(reader, "__typename")
        return FromPriceWithExtraCharges(
            __typename = __typename,
            productPriceWithExtraChargesAttributes = productPriceWithExtraChargesAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FromPriceWithExtraCharges) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductPriceWithExtraChargesAdapter.toJson(writer, customScalarAdapters, value.productPriceWithExtraChargesAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
