package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
// The products query's data and its products (__typename, then the BaseProductAttributes fragment), which the cart's
// affinity recommendations share, and CommonAdapters' wrapping calls (list(adapter, buffered) the object adapter,
// delegate() the list of it).
import com.apollographql.apollo.api.list as delegate
import unnamed.AffinityRecommendation as Product
import unnamed.BookedTravellerAdapter as ProductAdapter
import unnamed.CommonAdapters as BasicAdapters
import unnamed.ProductsQueryData as Products

internal object ProductsAdapter : Adapter<Products> {

    private val ROOT_FIELDS: List<String> = listOf("products")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Products) {
      writer.name("products"); BasicAdapters.list(ProductAdapter, true).delegate().toJson(writer, customScalarAdapters, value.products)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): Products {
      var products: List<Product>? = null
      // Stops at the first selectName result other than 0. A repeated "products" field overwrites
      // the earlier value.
      while (true) { when (reader.selectName(ROOT_FIELDS)) {
            0 -> products = BasicAdapters.list(ProductAdapter, true).delegate().fromJson(reader, customScalarAdapters)
            else -> break
        } }
      return Products(if (products != null) {
        products
      } else {
        // Reports the missing field; the throw only runs if the report returns.
        missingField(reader, name = "products")
        throw NullPointerException()
      })
    }
  }
