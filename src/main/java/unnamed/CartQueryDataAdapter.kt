/*
 * Maps CartQuery's data object between JSON and CartQueryData. Its only field, cart, goes through
 * TypenameObjectAdapter19, wrapped as an object that may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads and writes CartQuery's data: its one field, cart, which is null when there is no cart. */
object CartQueryDataAdapter : Adapter<CartQueryData> {
    private val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQueryData {
        var cart: Cart2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) opens the cart's JSON object and buffers it, so the adapters inside
                // may rewind. nullable() turns a JSON null into a null cart.
                0 -> cart = TypenameObjectAdapter19.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When the response has no cart name, the cart stays null.
        return CartQueryData(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQueryData) {
        writer.name("cart")
        TypenameObjectAdapter19.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
