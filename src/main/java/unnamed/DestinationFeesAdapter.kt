/*
 * Reads and writes FromPriceWithExtraCharges3, a GraphQL object with two fields of its own plus a
 * product-price fragment that shares the same flat JSON object. fromJson scans the object for
 * __typename and inDestinationFeesText, rewinds, and then lets ProductPriceWithExtraChargesAdapter
 * read the object again from its start. toJson writes the two fields and then has the same adapter
 * write the fragment's fields into that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object DestinationFeesAdapter : Adapter<FromPriceWithExtraCharges3> {
    private val RESPONSE_NAMES = listOf("__typename", "inDestinationFeesText")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FromPriceWithExtraCharges3 {
        var typename: String? = null
        var inDestinationFeesText: List<String>? = null

        while (true) {
            // selectName gives the position of a known key in RESPONSE_NAMES, and any other result
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> inDestinationFeesText = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read again from the start of the object
        reader.rewind()
        val productPriceFragment = ProductPriceWithExtraChargesAdapter.fromJson(reader, customScalarAdapters)

        // These checks run only after the fragment has been parsed, so an error in the fragment
        // surfaces before a missing-field error.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        if (inDestinationFeesText == null) {
            missingField(reader, "inDestinationFeesText")
            throw NullPointerException()
        }

        return FromPriceWithExtraCharges3(typename, inDestinationFeesText, productPriceFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FromPriceWithExtraCharges3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("inDestinationFeesText")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.inDestinationFeesText)

        // The fragment's fields are written next to the two fields above and do not get a key of
        // their own.
        ProductPriceWithExtraChargesAdapter.toJson(writer, customScalarAdapters, value.productPriceWithExtraChargesAttributes)
    }
}
