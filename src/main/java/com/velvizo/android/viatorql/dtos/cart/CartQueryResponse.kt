package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CartQueryResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * cart defaults to null, so a response without a cart still deserializes.
 */
@Keep
@Serializable(with = CartQueryResponseSerializer::class)
data class CartQueryResponse @JvmOverloads constructor(
    val cart: Cart? = null
)
{
    companion object {
        // Used by CartQueryResponseSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CartQueryResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CartQueryResponseSerializer.childSerializers()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.cart != null) output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.cart)
        }
    }
}
