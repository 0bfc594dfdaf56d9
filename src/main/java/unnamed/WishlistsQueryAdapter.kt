/*
 * Reads and writes the wishlists query result, a single required getWishlists list. Reading fails
 * if the list is absent; writing emits it under the same name through the same item adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

internal object WishlistsQueryAdapter2 : Adapter<WishlistsData> {
    /**
     * The only field, so index 0 is the only branch that reads data.
     */
    private val fieldNames = listOf("getWishlists")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistsData {
        var getWishlists: List<Wishlist>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> getWishlists = WishlistResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> {
                    // A null or absent list is reported through missingField and never passed on
                    // to WishlistsData.
                    if (getWishlists == null) {
                        missingField(reader, "getWishlists")
                        throw NullPointerException()
                    }
                    // The JSON name getWishlists maps to the wishlists property that toJson writes
                    // back.
                    return WishlistsData(getWishlists)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistsData) {
        val wishlistsData = value as WishlistsData
        writer.name("getWishlists")
        // obj(true) matches the adapter used when reading, so a written list reads back the same
        // way.
        WishlistResultAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, wishlistsData.wishlists)
    }
}
