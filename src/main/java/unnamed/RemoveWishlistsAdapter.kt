/*
 * Reads and writes the removeWishlists response object with Apollo's JsonReader and JsonWriter.
 * The nested object goes through RemoveWishlistsDataAdapter wrapped by obj(true). fromJson reads
 * names until selectName stops matching RESPONSE_NAMES and then requires the field to have
 * appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RemoveWishlistsAdapter : Adapter<RemoveWishlistsData2> {
  val RESPONSE_NAMES = listOf<String>(
    "removeWishlists"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveWishlistsData2
  ) {
    writer.name("removeWishlists")
    RemoveWishlistsDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeWishlists)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveWishlistsData2 {
    var removeWishlists: RemoveWishlistsData? = null
    loop@while(true) {
      // selectName returns 0 for removeWishlists, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeWishlists = RemoveWishlistsDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (removeWishlists == null) {
      // missingField never returns, which is what lets removeWishlists pass as non-null to the
      // constructor below.
      missingField(reader, "removeWishlists")
    }
    return RemoveWishlistsData2(
      removeWishlists = removeWishlists
    )
  }
}
