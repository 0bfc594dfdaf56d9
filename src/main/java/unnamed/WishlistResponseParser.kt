/*
 * Reads a wishlist list object from Apollo JSON. fromJson loops over field names, and selectName
 * matches each one against RESPONSE_FIELDS by position so the matching adapter can read it. Any
 * result outside 0 to 3 ends the object. At that point it reports each required field still unset
 * through missingField, then builds WishlistListAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public abstract class WishlistResponseParser : Adapter<WishlistListAttributes> {
    public companion object {
        @JvmField
        public final val RESPONSE_FIELDS: List<String> = listOf("id", "name", "owner", "wishlistItems")

        @JvmStatic
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistListAttributes {
            var id: String? = null
            var name: String? = null
            var owner: WishlistOwner? = null
            var wishlistItems: List<WishlistItem>? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> {
                        // A null id is read as an empty string.
                        id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    }
                    1 -> {
                        // A JSON null name stays null and is reported as missing once the object
                        // ends.
                        name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    2 -> {
                        owner = WishlistOwnerAdapter.obj(true).fromJson(reader, customScalarAdapters) as WishlistOwner?
                    }
                    3 -> {
                        // Each element of the list is read through WishlistEntryAdapter.
                        wishlistItems = WishlistEntryAdapter.obj(true).list().fromJson(reader, customScalarAdapters) as List<WishlistItem>?
                    }
                    else -> {
                        // id is null here only if the field never appeared, because a JSON null
                        // was already turned into an empty string.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        if (owner == null) {
                            missingField(reader, "owner")
                        }
                        if (wishlistItems == null) {
                            missingField(reader, "wishlistItems")
                        }
                        // Apollo's missingField throws, so construction runs only when all four
                        // fields are set.
                        return WishlistListAttributes(id, name, owner, wishlistItems)
                    }
                }
            }
        }
    }
}
