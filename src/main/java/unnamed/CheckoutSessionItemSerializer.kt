/*
 * Reads and writes CheckoutSessionItem with kotlinx.serialization as a structure of three
 * elements: product, travelDate and travellers. deserialize loops over the element indices the
 * decoder reports and decodes each one with its child serializer. It records which elements
 * arrived in a bit mask and passes the mask and values to the item's constructor. serialize
 * delegates to the class's write$Self. descriptor, childSerializers and deserialize must keep the
 * same index order, because indices 0, 1 and 2 link them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.checkout.CheckoutSessionItem
import com.velvizo.android.viatorql.dtos.checkout.Product
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CheckoutSessionItemSerializer : GeneratedSerializer<CheckoutSessionItem> {

    /**
     * The order of addElement calls fixes the indices 0 to 2. product is marked required, while
     * travelDate and travellers are optional and may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.checkout.CheckoutSessionItem", this, 3).apply {
        addElement("product", false)
        addElement("travelDate", true)
        addElement("travellers", true)
    }

    /**
     * The entries must follow the descriptor's index order. travelDate uses the nullable
     * LocalDateSerializer, and travellers reads .value from the class's own child-serializer entry
     * at index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductSerializer, LocalDateSerializer.nullable, CheckoutSessionItem.`$childSerializers`[2].value)

    public override fun deserialize(decoder: Decoder): CheckoutSessionItem {
        val childSerializers = CheckoutSessionItem.`$childSerializers`
        // Bit mask of the elements that were present in the input.
        var seen = 0
        // An element missing from the input leaves its variable null and its bit clear.
        var product: Product? = null
        var travelDate: LocalDate? = null
        var travellers: List<*>? = null
        decoder.decodeStructure(descriptor) {
            var shouldDecodeElements = true
            while (shouldDecodeElements) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        product = decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = ProductSerializer, previousValue = product)
                        // Example: input with product and travellers but no travelDate ends with
                        // seen = 1 or 4 = 5.
                        seen = seen or 1
                    }
                    1 -> {
                        travelDate = decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = LocalDateSerializer, previousValue = travelDate)
                        seen = seen or 2
                    }
                    2 -> {
                        @Suppress("UNCHECKED_CAST")
                        travellers = decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = childSerializers[2].value as KSerializer<List<*>>, previousValue = travellers)
                        seen = seen or 4
                    }
                    // DECODE_DONE ends the loop, and any index outside 0 to 2 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> shouldDecodeElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return CheckoutSessionItem(seen, product, travelDate, travellers, null)
    }

    override fun serialize(
        encoder: Encoder,
        value: CheckoutSessionItem,
    ) = encoder.encodeStructure(descriptor) {
        // write$Self writes the fields inside the structure that encodeStructure opens and then
        // ends.
        CheckoutSessionItem.`write$Self`(value, this, descriptor)
    }
}
