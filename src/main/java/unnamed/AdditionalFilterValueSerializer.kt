/*
 * Converts AdditionalFilterValue to and from a four-element structure made of key, name, available
 * and selected, in that index order. The descriptor fixes the names and indices that both
 * directions use. childSerializers gives the element serializers; key uses the one held lazily at
 * position 0 of the class's own list. Decoding accepts elements in whatever order the decoder
 * yields them, records each in a bit mask, and passes the mask with the values to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.AdditionalFilterValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AdditionalFilterValueSerializer : GeneratedSerializer<AdditionalFilterValue> {
    /**
     * All four elements are added as non-optional, and the element count of 4 must equal the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.AdditionalFilterValue", this, 4).apply {
        addElement("key", false)
        addElement("name", false)
        addElement("available", false)
        addElement("selected", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val arrayOfKSerializers = AdditionalFilterValue.childSerializers
        return arrayOf(arrayOfKSerializers[0].value, String.serializer(), Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): AdditionalFilterValue {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val arrayOfKSerializers = AdditionalFilterValue.childSerializers
        // Bit mask of the elements that were read.
        var seen = 0
        // Elements that were never read keep these defaults (null or false), and the mask tells
        // the constructor which ones were actually present.
        var productBadge: ProductBadge? = null
        var name: String? = null
        var available = false
        var selected = false
        var done = true
        // The loop runs while done stays true, and the decoder's DECODE_DONE sets it false.
        while (done) {
            // Any index outside 0 to 3 throws UnknownFieldException instead of being skipped.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    // The current key is passed as the previous value, which the decoder may merge
                    // with if key appears more than once.
                    productBadge = compositeDecoder.decodeSerializableElement(descriptor, 0, arrayOfKSerializers[0].value, productBadge) as ProductBadge?
                    seen = seen or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    available = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    selected = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must run after the loop and before the object is built.
        compositeDecoder.endStructure(descriptor)
        return AdditionalFilterValue(seen, productBadge, name, available, selected)
    }

    override fun serialize(encoder: Encoder, value: AdditionalFilterValue) {
        val serialDesc = descriptor
        val merge = encoder.beginStructure(serialDesc)
        // All four elements are always written, in index order, and key uses the same child
        // serializer as decoding.
        merge.encodeSerializableElement(serialDesc, 0, AdditionalFilterValue.childSerializers[0].value, value.key)
        merge.encodeStringElement(serialDesc, 1, value.name)
        merge.encodeBooleanElement(serialDesc, 2, value.available)
        merge.encodeBooleanElement(serialDesc, 3, value.selected)
        merge.endStructure(serialDesc)
    }
}
