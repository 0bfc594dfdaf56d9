package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads and writes CartQuery's data: its one field, cart, which is null when there is no cart. */
object CartQueryDataAdapter : Adapter<CartQueryData> {
    private val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQueryData {
        var cart: Cart2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = Cart2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQueryData(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQueryData) {
        writer.name("cart")
        Cart2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}

/**
 * Reads and writes CartQuery's cart: __typename, then the Cart fields (CartAttributes) from the
 * same object, which is read again from its start for them.
 */
object Cart2Adapter : Adapter<Cart2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = reader.nextString()
                else -> break
            }
        }
        reader.rewind()
        val cartAttributes = CartAdapter2.fromJson(reader, customScalarAdapters)
        return Cart2(typename ?: missingField(reader, "__typename"), cartAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart2) {
        writer.name("__typename")
        writer.value(value.__typename)
        CartAdapter2.toJson(writer, customScalarAdapters, value.cartAttributes)
    }
}
