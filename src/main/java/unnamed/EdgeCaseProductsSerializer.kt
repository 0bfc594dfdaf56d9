/*
 * Serializes EdgeCaseProducts as a structure with one required element, "products", using the list
 * serializer in slot 0 of EdgeCaseProducts.lazySerializers. deserialize reads element indexes
 * until the decoder reports DECODE_DONE and records each field it sees in a bit mask. It then
 * passes that mask to the constructor along with the decoded list. serialize always writes the
 * single products element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EdgeCaseProductsSerializer : GeneratedSerializer<EdgeCaseProducts> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.debugpanel.edgecaseproducts.EdgeCaseProducts", this, 1).apply {
        // false marks "products" as not optional in the descriptor.
        addElement("products", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(EdgeCaseProducts.lazySerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EdgeCaseProducts = decoder.decodeStructure(descriptor) {
        val lazySerializers = EdgeCaseProducts.lazySerializers
        var bitMask0 = 0
        var local0: List<EdgeCaseProduct>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    local0 = decodeSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<List<EdgeCaseProduct>?>, local0)
                    // Bit 0 records that products was read; if the input has no products, the
                    // constructor gets mask 0 and a null list.
                    bitMask0 = bitMask0 or 0x1
                }
                else ->  throw UnknownFieldException(index)
            }
        }
        EdgeCaseProducts(bitMask0, local0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EdgeCaseProducts) = encoder.encodeStructure(descriptor) {
        // Writes value.products under index 0 through the nullable list serializer.
        encodeSerializableElement(descriptor, 0, EdgeCaseProducts.lazySerializers[0].value as KSerializer<List<EdgeCaseProduct>?>, value.products)
    }
}
