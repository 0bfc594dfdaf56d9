/*
 * Apollo adapter for a response object holding one optional products list. Each element goes
 * through ProductOnlyQueryAdapter, and a null list is written and read as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductsAdapter2 : Adapter<ProductsData> {
    val productsKeys = listOf("products")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData) {
        writer.name("products")
        ProductOnlyQueryAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.products)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData {
        var products: List<ProductHolder>? = null
        while (true) {
            // The loop keeps reading only while the next key is products. Any other result ends
            // it, so when the key is absent, products stays null.
            if (reader.selectName(productsKeys) != 0) {
                break
            }
            // A repeated products key overwrites the earlier value, so the last one wins.
            products = ProductOnlyQueryAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        }
        return ProductsData(products)
    }
}
