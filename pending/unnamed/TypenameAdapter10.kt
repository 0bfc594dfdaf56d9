/*
 * Converts ProductListFilterResponse to and from JSON. Only __typename is handled here, and
 * ProductFilterAdapter handles the attribute fields on the same object. Writing emits __typename
 * and then the attribute fields into one JSON level. Reading takes __typename first, then rewinds
 * so ProductFilterAdapter can parse the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameAdapter10 : Adapter<ProductListFilterResponse> {

    val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListFilterResponse) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val fieldNames = ProductFilterAdapter.fieldNames
        ProductFilterAdapter.toJson(writer, customScalarAdapters, value.productListFilterAttributes)
        return
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListFilterResponse {
        // typename
        var typename: String? = null
        // The loop keeps reading while the next name is __typename and stops at any other name; if
        // __typename repeats, the last value wins.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The reader goes back to the start of the object, so ProductFilterAdapter sees all
        // fields, including those ahead of where the typename loop stopped.
        reader.rewind()
        // productListFilterAttributes
        val productListFilterAttributes: ProductAttributes = ProductFilterAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails here, after the attributes have already been parsed.
        typename ?: missingField(reader, "__typename")
        return ProductListFilterResponse(typename, productListFilterAttributes)
    }
}
