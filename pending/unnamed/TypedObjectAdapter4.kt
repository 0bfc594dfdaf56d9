/*
 * Reads and writes a TypedPriceAttributes as one JSON object. The __typename string is handled
 * here, and every other field belongs to ExtraFieldsAdapter, which reads and writes that same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedObjectAdapter4 : Adapter<TypedPriceAttributes> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedPriceAttributes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ExtraFieldsAdapter.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedPriceAttributes {
        var typenameValue: String? = null

        while (true) {
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                typenameValue = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                continue
            }
            // Any selectName result other than 0 ends the scan; rewind puts the reader back at the
            // start of the current object so ExtraFieldsAdapter reads it from the top.
            reader.rewind()
            val attributes: PriceAttributes? = ExtraFieldsAdapter.fromJson(reader, customScalarAdapters)

            // missingField throws when no __typename was seen, while a null attributes value is
            // accepted as is.
            val typename: String = typenameValue ?: missingField(reader, "__typename")
            return TypedPriceAttributes(typename, attributes)
        }
    }
}
