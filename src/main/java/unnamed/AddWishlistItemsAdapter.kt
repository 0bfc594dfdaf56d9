/*
 * Converts response data holding one required addWishlistItems object to and from JSON, handing
 * the nested object to WishlistResultAdapter3 wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object AddWishlistItemsAdapter : Adapter<AddWishlistItemsData> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "addWishlistItems")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AddWishlistItemsData,
    ) {
        writer.name("addWishlistItems")
        WishlistResultAdapter3.obj(true).toJson(writer, customScalarAdapters,
                value.addWishlistItems)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddWishlistItemsData {
        var addWishlistItems: AddWishlistItems? = null
        // The loop ends at the first name that selectName does not map to 0; a repeated key is
        // read again and its last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> addWishlistItems = WishlistResultAdapter3.obj(true).fromJson(reader,
                        customScalarAdapters) as AddWishlistItems?
                else -> break
            }
        }
        // If the key never appeared, the value is still null and missingField fails the parse
        // instead of returning data.
        return AddWishlistItemsData(
            addWishlistItems = addWishlistItems ?: missingField(reader, "addWishlistItems")
        )
    }
}
