/*
 * Reads and writes CreateWishlistData, a polymorphic GraphQL result, with Apollo. fromJson first
 * reads __typename. For each of WishlistResult and WishlistErrorResult that the type name matches,
 * it rewinds the reader and parses the whole object again with that type's adapter. A type name
 * matching neither leaves both parts null. toJson writes __typename and then the fields of
 * whichever parts are set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WishlistResultAdapter6 : Adapter<CreateWishlistData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWishlistData {
        var typename: String? = null
        var wishlist: WishlistResultAttributes? = null
        var error: WishlistErrorAttributes? = null
        
        // Reading stops at the first index other than 0, so __typename is found only if it comes
        // before any other field; otherwise the check below throws.
        while (true) {
            when (reader.selectName(keyNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) throw IllegalStateException("__typename was not found")

        val wishlistTypeNames = AppUtils2.fromTypeNames("WishlistResult")
        // Matching also uses the false variables and deferred fragment identifiers held by
        // customScalarAdapters.
        if (typename?.let { AppUtils2.matchesTypeName(wishlistTypeNames, customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers) } == true) {
            // Rewinding sends the reader back to the start of the object, so the nested adapter
            // sees every field, including __typename.
            reader.rewind()
            wishlist = WishlistAdapter2.fromJson(reader, customScalarAdapters)
        }

        val errorTypeNames = AppUtils2.fromTypeNames("WishlistErrorResult")
        if (typename?.let { AppUtils2.matchesTypeName(errorTypeNames, customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers) } == true) {
            // Both checks are independent: a type name matching both fills both parts, each after
            // its own rewind.
            reader.rewind()
            error = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
        }

        return CreateWishlistData(
            __typename = typename,
            wishlistResultAttributes = wishlist,
            wishlistErrorAttributes = error
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateWishlistData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Nested fields are written into the same object right after __typename, not under a
        // separate name.
        value.wishlistResultAttributes?.let { WishlistAdapter2.toJson(writer, customScalarAdapters, it) }
        value.wishlistErrorAttributes?.let { ErrorResponseAdapter.toJson(writer, customScalarAdapters, it) }
    }

    val keyNames: List<String> = listOf("__typename")
}
