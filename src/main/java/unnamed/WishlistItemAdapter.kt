/*
 * Apollo adapter for Wishlist2, whose attribute fields sit flat in the same JSON object as
 * __typename. fromJson reads a leading __typename, rewinds, and lets WishlistResponseParser parse
 * the whole object into the attributes. toJson writes __typename followed by id, name, owner and
 * the wishlistItems list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object WishlistItemAdapter : Adapter<Wishlist2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The attribute fields are written into the same object as __typename
        val attributes = value.wishlistListAttributes
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, attributes.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, attributes.name)
        writer.name("owner")
        // obj(true) wraps the owner adapter, and likewise each list element's adapter, as a
        // buffered object adapter.
        WishlistOwnerAdapter.obj(true).toJson(writer, customScalarAdapters, attributes.owner)
        writer.name("wishlistItems")
        WishlistEntryAdapter.obj(true).list().toJson(writer, customScalarAdapters, attributes.wishlistItems)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist2 {
        var __typename: String? = null
        // Reads names while they match __typename and stops at the first other name; the
        // attributes parser then reads the rewound object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding before parsing lets the attributes parser start from the object's first field,
        // including fields read above.
        reader.rewind()
        val wishlistListAttributes = WishlistResponseParser.fromJson(reader, customScalarAdapters)

        // This check runs only after the attributes are parsed; missingField throws when
        // __typename was never read.
        if (__typename == null) missingField(reader, "__typename")

        // The constructor takes the typename, then the parsed attributes.
        return Wishlist2(__typename, wishlistListAttributes)
    }
}
