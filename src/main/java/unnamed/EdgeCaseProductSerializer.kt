/*
 * Converts EdgeCaseProduct to and from a kotlinx.serialization structure of three string elements,
 * title, subtitle and productCode, under the serial name set in the descriptor. Decoding collects
 * each element by index into a local variable and records it in a bit mask. It then hands the mask
 * and the possibly null values to EdgeCaseProduct's mask-taking constructor. Encoding writes all
 * three elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EdgeCaseProductSerializer : GeneratedSerializer<EdgeCaseProduct> {
    override val descriptor: PluginGeneratedSerialDescriptor

    init {
        // Fields descriptor
        val init = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.debugpanel.edgecaseproducts.EdgeCaseProduct", this,
            3
        )
        // Indexes follow insertion order, 0 to 2, and must match the branches in deserialize and
        // serialize. The false argument marks each element as required.
        init.addElement("title", false)
        init.addElement("subtitle", false)
        init.addElement("productCode", false)
        descriptor = init
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val seira: Array<KSerializer<*>?> =
            arrayOfNulls<KSerializer<*>>(3)
        val stringSerializer: StringValueSerializer = StringValueSerializer
        seira[0] = stringSerializer
        seira[1] = stringSerializer
        seira[2] = stringSerializer
        // All three slots are filled above, so every entry of the cast array is non-null.
        return seira as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): EdgeCaseProduct {
        val descriptor: PluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask of the fields that were read.
        var seenFields: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var productCode: String? = null
        // Elements may arrive in any order. The decoder's done signal, -1, ends the loop, and any
        // other index past 2 throws UnknownFieldException.
        while (reading) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> {
                    title = beginStructure.decodeStringElement(descriptor, 0)
                    // Bits 1, 2 and 4 mark title, subtitle and productCode; for example, reading
                    // only title and productCode gives a mask of 5.
                    seenFields = seenFields or 1
                }

                1 -> {
                    subtitle = beginStructure.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    productCode = beginStructure.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // Fields that never arrived stay null here; the mask records which ones were read.
        return EdgeCaseProduct(seenFields, title, subtitle, productCode)
    }

    override fun serialize(encoder: Encoder, value: EdgeCaseProduct) {
        val descriptor: PluginGeneratedSerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // No field is skipped, so every encoded object carries all three elements.
        beginStructure.encodeStringElement(
            descriptor, 0, value.title
        )
        beginStructure.encodeStringElement(
            descriptor, 1, value.subtitle
        )
        beginStructure.encodeStringElement(
            descriptor, 2, value.productCode
        )
        beginStructure.endStructure(descriptor)
    }
}
