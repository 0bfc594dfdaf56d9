/*
 * Reads and writes Price as a Boolean "available" at index 0 and an optional, nullable CartPricing
 * "price" at index 1. The descriptor, childSerializers and both directions rely on that index
 * order. Decoding accepts the elements in whatever order the format yields them and passes a
 * presence mask to Price. Encoding lets Price write its own fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartPricing
import com.velvizo.android.viatorql.dtos.cart.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PriceSerializer : GeneratedSerializer<Price> {
    override val descriptor: SerialDescriptor = run {
        val me = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.Price", this, 2)
        me.addElement("available", false)
        me.addElement("price", true)
        me
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches descriptor indexes 0 and 1.
        val cartPricingSerializer = CartPricingSerializer.nullable
        return arrayOf(Boolean.serializer(), cartPricingSerializer)
    }

    override fun deserialize(decoder: Decoder): Price {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Bit 1 marks "available" as read and bit 2 marks "price"; input with only "price" gives
        // 2, and both give 3.
        var seenElements = 0
        var isAvailable = false
        var price: CartPricing? = null
        var done = false

        do {
            val decodeElementIndex = input.decodeElementIndex(desc)
            // -1 ends the loop because the decoder has no more elements.
            if (decodeElementIndex == -1) {
                done = true
            } else if (decodeElementIndex == 0) {
                isAvailable = input.decodeBooleanElement(desc, 0)
                seenElements = seenElements or 1
            } else {
                if (decodeElementIndex != 1) {
                    // No field matches any other index, so decoding fails.
                    throw UnknownFieldException(decodeElementIndex)
                }

                // The previous value is passed along in case a "price" element repeats.
                price = input.decodeNullableSerializableElement(desc,
                    1, CartPricingSerializer, price)
                seenElements = seenElements or 2
            }
        } while (!done)

        input.endStructure(desc)
        return Price(seenElements, isAvailable, price, null)
    }

    override fun serialize(encoder: Encoder, value: Price) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // This method only opens and closes the structure around Price's writer.
        Price.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
