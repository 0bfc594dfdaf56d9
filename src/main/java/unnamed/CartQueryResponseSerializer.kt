/*
 * Converts CartQueryResponse to and from a structured encoding with one nullable element, cart, at
 * index 0. The init block builds the descriptor before any call can use it. deserialize reads
 * elements by index until the decoder reports the end, and serialize places
 * CartQueryResponse.write$Self between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CartQueryResponseSerializer : GeneratedSerializer<CartQueryResponse> {
    /**
     * Assigned once in init, so it is set before deserialize or serialize reads it.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CartSerializer.instance.nullable
    )

    override fun deserialize(decoder: Decoder): CartQueryResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Stays null when the input has no cart, which the optional element allows.
        var cart: Cart? = null
        var doContinue = true
        while (doContinue) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> doContinue = false
                0 -> cart = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 0, CartSerializer.instance, cart
                ) as Cart?
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop sees -1, so every element has been read before the structure
        // closes.
        compositeDecoder.endStructure(descriptor)
        return CartQueryResponse(cart)
    }

    override fun serialize(encoder: Encoder, value: CartQueryResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        CartQueryResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.CartQueryResponse",
                this, 1
            )
        // true marks cart as optional, so input without it decodes to CartQueryResponse(null).
        pluginGeneratedSerialDescriptor.addElement("cart", true)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
