/*
 * Apollo adapter that reads and writes the removeCartItems operation's data as a single nullable
 * "removeCartItems" field, delegating that field to TypenameObjectAdapter19.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RemoveCartItemsAdapter : Adapter<RemoveCartItemsData> {
  val OPERATION_NAMES = listOf("removeCartItems")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCartItemsData {
    var _removeCartItems: RemoveCartItem? = null
    // The loop ends at the first name that selectName does not match to removeCartItems, and a
    // missing field leaves the value null.
    while(true) {
      when (reader.selectName(OPERATION_NAMES)) {
        0 -> _removeCartItems = TypenameObjectAdapter19.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveCartItemsData(
      removeCartItems = _removeCartItems
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCartItemsData,
  ) {
    // The field name is always written, so a null value is serialized as an explicit JSON null.
    writer.name("removeCartItems")
    TypenameObjectAdapter19.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeCartItems)
  }
}
