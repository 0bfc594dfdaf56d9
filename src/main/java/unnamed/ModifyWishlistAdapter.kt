/*
 * Reads and writes the data of a modifyWishlist GraphQL response with Apollo, passing the payload
 * object to ModifyWishlistPayloadAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ModifyWishlistAdapter: Adapter<ModifyWishlistData> {
  val RESPONSE_NAMES = listOf("modifyWishlist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyWishlistData {
    var _modifyWishlist: ModifyWishlistPayload? = null

    loop@ while (true) {
      // Index 0 parses the payload, and any other index ends the loop; a later modifyWishlist key
      // overwrites an earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _modifyWishlist = ModifyWishlistPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without modifyWishlist fails through missingField instead of returning null.
    return ModifyWishlistData(
        modifyWishlist = _modifyWishlist ?: missingField(reader, "modifyWishlist")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyWishlistData) {
    writer.name("modifyWishlist")
    ModifyWishlistPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.modifyWishlist)
  }
}
