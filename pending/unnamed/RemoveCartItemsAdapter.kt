package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RemoveCartItemsAdapter : Adapter<RemoveCartItems> {
  val OPERATION_NAMES = listOf("removeCartItems")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCartItems {
    var _removeCartItems: RemoveCartItem? = null
    while(true) {
      // Reads until a name outside OPERATION_NAMES appears; if the field never appears,
      // removeCartItems stays null.
      when (reader.selectName(OPERATION_NAMES)) {
        0 -> _removeCartItems = RemoveCartItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveCartItems(
      removeCartItems = _removeCartItems
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCartItems,
  ) {
    // The field is always written, as null when the value is null.
    writer.name("removeCartItems")
    RemoveCartItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeCartItems)
  }
}
