/*
 * Apollo adapter between TotalPrice3 and JSON. The __typename field is handled as a string, and
 * every other field is read and written by ExtraFieldsAdapter into priceAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter23 : Adapter<TotalPrice3> {
    @JvmField
    val ROOT_RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalPrice3
    ) {
        writer.name("__typename")
        // The typename is written before the extra fields, so it comes first in the output object.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExtraFieldsAdapter.run {
            toJson(writer, customScalarAdapters, value.priceAttributes)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPrice3 {
        var typename: String? = null

        // read __typename, then rewind so the remaining fields can be read again
        while (true) {
            // Any result other than 0, meaning an unmatched name or the end of the object, leaves
            // the loop.
            when (reader.selectName(ROOT_RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets ExtraFieldsAdapter read the object from its start, including any fields
        // that came before __typename.
        reader.rewind()

        val priceAttributes = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when no __typename was read, so the constructor below always
        // receives a non-null name.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return TotalPrice3(
            __typename = typename,
            priceAttributes = priceAttributes
        )
    }
}
