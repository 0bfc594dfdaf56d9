/*
 * Maps one cart item between JSON and CartItem in two passes over the same object. The first pass
 * takes __typename, then the reader is rewound so CartItemAdapter reads the fragment's fields from
 * the object's start. toJson writes __typename and then the fragment's fields into that one
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes one cart item of CartAttributes' items: __typename, then the CartItemAttributes
 * fragment's fields from the same object (CartItemAdapter), in the form of AffinityRecommendationsAdapter.
 */
object CartItemTypenameAdapter : Adapter<CartItem> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CartItemAdapter.toJson(writer, customScalarAdapters, value.cartItemAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding needs a buffered reader, and it lets CartItemAdapter see every field,
        // including any that came before __typename.
        reader.rewind()
        val cartItemAttributes = CartItemAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here, only after the fragment has already been read.
        return CartItem(
            __typename = typename ?: missingField(reader, "__typename"),
            cartItemAttributes = cartItemAttributes,
        )
    }
}
