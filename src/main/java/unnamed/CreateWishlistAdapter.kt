/*
 * Converts the createWishlist response object to and from JSON, delegating its single field to
 * WishlistResultAdapter6 through obj(true) and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public object CreateWishlistAdapter : Adapter<CreateWishlistAction> {
    public val ROOT_FIELD_NAMES: List<String> =
        listOf("createWishlist")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateWishlistAction,
    ) {
        writer.name("createWishlist")
        WishlistResultAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.createWishlist)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWishlistAction {
        var createWishlist: CreateWishlistData? = null

        // selectName returns 0 only for createWishlist, so the loop ends at any other name or at
        // the end of the object; a repeated field keeps the last value read.
        while (reader.selectName(ROOT_FIELD_NAMES) == 0) {
            createWishlist = WishlistResultAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        // A null, whether from an absent field or JSON null, goes to missingField, which throws
        // instead of returning a partial object.
        return CreateWishlistAction(
            createWishlist = createWishlist
                ?: missingField(reader, "createWishlist")
        )
    }
}
