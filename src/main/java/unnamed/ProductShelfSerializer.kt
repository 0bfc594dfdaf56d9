/*
 * Converts ProductShelf to and from a three-element structure: sectionId, title and products. The
 * serializers for sectionId and products come from ProductShelf.childSerializers and are read
 * through .value, while title uses a nullable String serializer built here. deserialize collects
 * fields by index and records which ones arrived in a bit mask, which it passes on to the
 * ProductShelf constructor. serialize writes all three in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductShelfSerializer : GeneratedSerializer<ProductShelf> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "com.velvizo.android.viatorql.dtos.booking.ProductShelf", this, elementsCount = 3).apply {
            addElement("sectionId", false)
            addElement("title", false)
            addElement("products", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ProductShelf.childSerializers
        // The array order has to match descriptor indexes 0 to 2, and title is wrapped as nullable
        // so that a null title can be encoded.
        return arrayOf<KSerializer<*>>(serializers[0].value, String.serializer().nullable, serializers[2].value)
    }

    override fun deserialize(decoder: Decoder): ProductShelf {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializerArray = ProductShelf.childSerializers
        // Bits 0, 1 and 2 mark sectionId, title and products as read; input carrying only
        // sectionId and products yields 0b101, which is 5.
        var bitMask0 = 0
        var fieldSectionId: ExploreSectionId? = null
        var fieldTitle: String? = null
        var fieldProducts: List<*>? = null
        var continueLoop = true
        while (continueLoop) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> continueLoop = false
                0 -> {
                    // The current value is passed as the previous value, so the decoder can merge
                    // a repeated element into what was read before.
                    fieldSectionId = compositeDecoder.decodeSerializableElement(descriptor, index, serializerArray[0].value, fieldSectionId) as ExploreSectionId?
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    fieldTitle = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), fieldTitle)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    fieldProducts = compositeDecoder.decodeSerializableElement(descriptor, index, serializerArray[2].value, fieldProducts) as List<*>?
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // No missing-field check happens here: the seen1 mask carries that information to the
        // constructor, and any field that was never read stays null.
        return ProductShelf(
            seen1 = bitMask0,
            sectionId = fieldSectionId,
            title = fieldTitle,
            products = fieldProducts
        )
    }

    override fun serialize(encoder: Encoder, value: ProductShelf) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializerArray = ProductShelf.childSerializers
        compositeEncoder.encodeSerializableElement(descriptor, 0, serializerArray[0].value, value.sectionId)
        // Every element is written on each call, including a null title, so all three elements
        // always reach the encoder.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.title)
        compositeEncoder.encodeSerializableElement(descriptor, 2, serializerArray[2].value, value.products)
        compositeEncoder.endStructure(descriptor)
    }
}
