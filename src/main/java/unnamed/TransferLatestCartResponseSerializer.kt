/*
 * Serializes TransferLatestCartResponse as a structure with one nullable element, cart, handled by
 * CartSerializer.instance. Decoding reads cart whenever the decoder offers it, records its
 * presence in a bit mask, and builds the response from the mask and the cart. Encoding is left to
 * the class's own write$Self, called between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TransferLatestCartResponseSerializer : GeneratedSerializer<TransferLatestCartResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse", this, 1).apply {
            addElement("cart", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CartSerializer.instance.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TransferLatestCartResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var flags = 0
        var cart: Cart? = null

        loop@ while (true) {
            val idx = compositeDecoder.decodeElementIndex(descriptor)
            when (idx) {
                DECODE_DONE -> break@loop
                0 -> {
                    cart = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CartSerializer.instance, cart)
                    // Bit 0 marks that cart appeared, even as null, so flags is 1 here and stays 0
                    // when the input has no cart.
                    flags = flags or 0x00000001
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure runs only after DECODE_DONE, once every offered element has been read.
        compositeDecoder.endStructure(descriptor)

        return TransferLatestCartResponse(flags, cart, null)
    }

    override fun serialize(encoder: Encoder, value: TransferLatestCartResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // What gets written is decided by write$Self, and this method only opens and closes the
        // structure around it.
        TransferLatestCartResponse.`write$Self`(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
