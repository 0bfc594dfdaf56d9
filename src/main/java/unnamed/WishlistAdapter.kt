/*
 * Apollo adapter that reads and writes WishlistData as the single getWishlist field, handing the
 * nested value to WishlistResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object WishlistAdapter : Adapter<WishlistData> {
    private val RESPONSE_NAMES = listOf(
        "getWishlist",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistData) {
        // Writes only this field's name and value; the caller opens and closes the enclosing
        // object.
        writer.name("getWishlist")
        WishlistResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.getWishlist)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistData {
        var wishlist: Wishlist? = null
        while (true) {
            // Index 0 is the getWishlist key, and a repeated key keeps the last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> wishlist = WishlistResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If getWishlist is absent, missingField fails instead of building data with a null field.
        return WishlistData(
            getWishlist = wishlist ?: missingField(reader, "getWishlist"),
        )
    }
}
