/*
 * Reads and writes AddWishlistItems by its __typename. fromJson reads the typename, then for each
 * matching possible type rewinds the reader and lets that fragment's adapter read the same object
 * again, so one attribute set, both or neither may be filled. toJson writes the typename and then
 * whichever attribute sets are present, into an object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.WishlistAdapter2 as WishlistAdapter

object WishlistResultAdapter3 : Adapter<AddWishlistItems> {
    val typenameList = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AddWishlistItems {
        var typename: String? = null
        var wishlistResultAttributes: WishlistResultAttributes? = null
        var wishlistErrorAttributes: WishlistErrorAttributes? = null
        loop@ while (true) {
            // The loop ends at the first other field name; if __typename was not read before that,
            // the check below throws.
            when (reader.selectName(typenameList)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        if (possibleTypes("WishlistResult").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // Rewinding to the object's start lets the fragment adapter read every field from the
            // beginning.
            reader.rewind()
            wishlistResultAttributes = WishlistAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("WishlistErrorResult").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            wishlistErrorAttributes = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        // A typename matching neither type leaves both attribute fields null.
        return AddWishlistItems(typename, wishlistResultAttributes, wishlistErrorAttributes)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddWishlistItems,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.wishlistResultAttributes?.let { wishlistResultAttributes -> WishlistAdapter.toJson(writer, customScalarAdapters, wishlistResultAttributes) }
        value.wishlistErrorAttributes?.let { wishlistErrorAttributes -> ErrorResponseAdapter.toJson(writer, customScalarAdapters, wishlistErrorAttributes) }
    }
}
