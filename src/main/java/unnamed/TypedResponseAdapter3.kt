/*
 * Serializes a ToPrice as a single JSON object: __typename first, then the fields
 * ExtraFieldsAdapter writes into that same object. On reading, the same object is scanned twice.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedResponseAdapter3 : Adapter<ToPrice> {
    public val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ToPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExtraFieldsAdapter.toJson(
            writer,
            customScalarAdapters,
            value.priceAttributes
        )
    }

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ToPrice {
        var typename: String? = null
        while (true) {
            if (reader.selectName(TypedResponseAdapter3.RESPONSE_NAMES) != 0) {
                break
            }
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // After the __typename scan, rewind goes back to the start of the object so
        // ExtraFieldsAdapter sees every field, not just those left unread.
        reader.rewind()
        val attributes =
            ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when no __typename was read, so ToPrice only ever gets a non-null
        // typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ToPrice(typename, attributes)
    }
}
