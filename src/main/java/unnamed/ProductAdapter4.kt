/*
 * Apollo adapter for ThingsToDoItem, an object whose single nullable product field is read and
 * written through OptionalFragmentAdapter wrapped as an object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "CONFLICTING_OVERLOADS")
object ProductAdapter4 : Adapter<ThingsToDoItem> {

  val RESPONSE_NAMES: List<String> = listOf("product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoItem {
    var product: ThingsToDoProduct2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads the product object buffered, and nullable() lets a JSON null become a
        // null product; the loop stops at any name other than product.
        0 -> product = OptionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ThingsToDoProduct2?
        else -> break
      }
    }
    return ThingsToDoItem(
      product = product
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoItem) {
    writer.name("product")
    OptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
  }
}
