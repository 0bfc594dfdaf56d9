/*
 * Apollo adapter for an object that holds a "__typename" and a ProductSummaryAdapter fragment.
 * Both share one JSON object, so the reader is rewound between the two passes and the writer emits
 * them one after the other. This adapter does not open or close the object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectWithTypenameAdapter : Adapter<WishlistProductData2> {
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistProductData2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object right after "__typename", with no nested
        // key.
        ProductSummaryAdapter.toJson(writer, customScalarAdapters, value.wishlistAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistProductData2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewind so the fragment fields are read from the same object.
        reader.rewind()
        val wishlistAttributes = ProductSummaryAdapter.fromJson(reader, customScalarAdapters)
        // The check runs only after the fragment has been read. An object without "__typename"
        // still fails here, through missingField.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return WishlistProductData2(typename = typename, wishlistAttributes = wishlistAttributes)
    }
}
