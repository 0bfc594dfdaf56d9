/*
 * Converts the transferLatestCart response field between JSON and CartDto through Apollo's Adapter
 * interface. Both directions hand the nested object to CartItemDtoAdapter, wrapped as a nullable
 * object adapter, so a JSON null becomes a null cart.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TransferLatestCartAdapter : Adapter<CartDto> {

    val RESPONSE_NAMES =  listOf("transferLatestCart")

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : CartDto) {
        writer.name("transferLatestCart")
        CartItemDtoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.transferLatestCart)
    }

    override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : CartDto {
        var transferLatestCart: CartItemDto? = null
        while (true) {
            // selectName returns 0 for transferLatestCart and any other value ends the loop; a
            // missing field leaves null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> transferLatestCart = CartItemDtoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as CartItemDto?
                else -> break
            }
        }
        return CartDto(transferLatestCart)
    }
}
