/*
 * Apollo adapters for a wishlist item's fields and for the wishlist's owner.
 * WishlistItemAttributesAdapter reads its fields by name. The two wrapper adapters first read
 * __typename, then rewind the reader and hand the same object to a fragment adapter. Writing puts
 * __typename and the fragment's fields into one flat object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads and writes the WishlistItemAttributes fragment: id (the aliased wishlistItemRef), then the nullable product. */
object WishlistItemAttributesAdapter : Adapter<WishlistItemAttributes> {
    /**
     * Each name's position in this list is the index that selectName returns, and the when
     * branches in fromJson depend on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemAttributes {
        var id: String? = null
        var product: WishlistProductData? = null
        while (true) {
            // The loop ends once selectName gives anything but 0 or 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested product object buffered, and nullable() turns a JSON
                // null into a null product.
                1 -> product = TypenameFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id fails through missingField, while a missing product stays null.
        return WishlistItemAttributes(id ?: missingField(reader, "id"), product)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemAttributes) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("product")
        // A null product is written as a JSON null through the same nullable adapter.
        TypenameFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}

/** One wishlistItems entry: __typename, then the WishlistItemAttributes fragment read from the same object. */
object WishlistEntryAdapter : Adapter<WishlistItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItem {
        var __typename: String? = null
        // Reads __typename and stops as soon as selectName gives anything but index 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds so the fragment adapter reads the object from its start.
        reader.rewind()
        // The fragment adapter reads only id and product from the rewound object and never reads
        // __typename.
        val attributes = WishlistItemAttributesAdapter.fromJson(reader, customScalarAdapters)
        return WishlistItem(__typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, under no nested name.
        WishlistItemAttributesAdapter.toJson(writer, customScalarAdapters, value.wishlistItemAttributes)
    }
}

/** The wishlist's owner: __typename, then the WishlistUserAttributes fragment (id, type) from the same object. */
object WishlistOwnerAdapter : Adapter<WishlistOwner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistOwner {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        // ReportReasonAdapter reads the owner's id and type from the rewound object.
        val attributes = ReportReasonAdapter.fromJson(reader, customScalarAdapters)
        return WishlistOwner(__typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistOwner) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // toJson writes the fragment's id and type itself instead of calling ReportReasonAdapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.wishlistUserAttributes.id)
        writer.name("type")
        // The type is written as its rawValue string.
        StringAdapter.toJson(writer, customScalarAdapters, value.wishlistUserAttributes.type.rawValue)
    }
}
