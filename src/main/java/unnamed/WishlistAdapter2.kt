/*
 * Reads and writes the `wishlist` key of a `WishlistResultAttributes` object. Both directions go
 * through `WishlistItemAdapter`, wrapped as a buffered object adapter. The functions sit in the
 * companion object, so callers use them through the class name, or through the type alias below,
 * without an instance. The key is required: reading an object without it fails instead of
 * returning a null wishlist.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

abstract class WishlistAdapter2: Adapter<WishlistResultAttributes> {
    companion object {
        val RESPONSE_NAMES = listOf("wishlist")

        /**
         * The loop reads only `wishlist`. Any other name ends it, so keys after an unknown one are
         * not read here.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistResultAttributes {
            var wishlistListAttributes: Wishlist2? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads the nested object with WishlistItemAdapter. The same adapter
                    // and flag are used in write.
                    0 -> wishlistListAttributes = WishlistItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // `missingField` does not return, so the constructor below receives a non-null
            // wishlist.
            if (wishlistListAttributes == null) {
                missingField(reader, "wishlist")
            }

            return WishlistResultAttributes(
                wishlist = wishlistListAttributes
            )
        }

        /**
         * Only the `wishlist` key is written, with the same buffered adapter as in `fromJson`.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistResultAttributes) {
            writer.name("wishlist")
            WishlistItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.wishlist)
        }
    }
}

/** The WishlistResult fragment's reader (its companion) as the wishlist union adapters name it. */
typealias WishlistResultAttributesAdapter = WishlistAdapter2
