/*
 * Writes AddCartItemsInput as the fields of the mutation's input object. It emits only names and
 * values, with no beginObject or endObject, so the caller must already have opened the enclosing
 * JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes AddCartItemsMutation's input: the cart reference only when present, then the items, each a
 * bookable product (ValueAdapter kind 4). An input is never read back.
 */
object AddCartItemsInputAdapter : Adapter<AddCartItemsInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCartItemsInput) {
        val cartRef = value.cartRef
        // An Absent cartRef writes neither the name nor a value, so the key is missing from the
        // JSON. A Present(null) still writes the key, with a JSON null, through the nullable
        // adapter.
        if (cartRef is Optional.Present) {
            writer.name("cartRef")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, cartRef)
        }
        writer.name("items")
        // obj(false) writes each item as its own JSON object, and list() wraps them in an array,
        // so an empty list goes out as [].
        ValueAdapter.KIND_4.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCartItemsInput =
        throw IllegalStateException("Input type used in output position")
}
