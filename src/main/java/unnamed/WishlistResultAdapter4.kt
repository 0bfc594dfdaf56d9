/*
 * Reads a RemoveWishlistItems union: __typename comes first, then for each of WishlistResult and
 * WishlistErrorResult whose type check passes, the reader rewinds and that type's adapter parses
 * the whole object again. Writing emits the typename, then each non-null attribute set inline.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WishlistResultAdapter4 : Adapter<RemoveWishlistItems> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveWishlistItems {
        var __typename: String? = null
        var wishlistErrorAttrs: WishlistErrorAttributes? = null
        var wl: WishlistResultAttributes? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename throws IllegalStateException with this message, because both type
        // checks need it.
        check(__typename != null) {
            "__typename was not found"
        }
        // Both checks can pass; a failing one leaves its field null.
        var isWishlistResult = AppUtils2.contains(AppUtils2.fromTypeNames("WishlistResult"),
            customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers)
        if(isWishlistResult) {
            reader.rewind()
            wl = WishlistAdapter2.fromJson(reader, customScalarAdapters)
        }
        var isWishlistErrorResult = AppUtils2.contains(AppUtils2.fromTypeNames("WishlistErrorResult"),
            customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)
        if (isWishlistErrorResult) {
            // This second rewind is needed because the first adapter may have read to the object's
            // end.
            reader.rewind()
            wishlistErrorAttrs = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
        }


        return RemoveWishlistItems(__typename, wl, wishlistErrorAttrs)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveWishlistItems) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.wishlistResultAttributes?.let{wl ->
            WishlistAdapter2.toJson(writer, customScalarAdapters, wl)
        }

        // Error attributes follow result attributes, written without a field name in the same
        // object.
        value.wishlistErrorAttributes?.let{ wishlistErrorAttrs ->
            ErrorResponseAdapter.toJson(writer, customScalarAdapters, wishlistErrorAttrs)
        }
    }
}
