/*
 * Apollo adapter that reads and writes a ProductHolder. Its single required field, product, is
 * parsed and written as an object by TypenameFragmentAdapter3.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProductOnlyQueryAdapter : Adapter<ProductHolder> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductHolder {
        var product: WishlistProductData? = null

        // selectName gives 0 for "product" and -1 for any other name or the object's end. That -1
        // case returns once product is set. Otherwise missingField throws, which is what ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    product = TypenameFragmentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    if (product != null) {
                        return ProductHolder(product)
                    }
                    missingField(reader, "product")
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductHolder) {
        // Writes only the field name and value. The enclosing object is opened and closed by the
        // caller.
        writer.name("product")
        TypenameFragmentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
}
