@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.availability.domain.models.TravellerStoredItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TravellerStoredItemSerializer : GeneratedSerializer<TravellerStoredItem> {
    /**
     * The element order 0, 1, 2 must match the indices used in serialize and deserialize.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.availability.domain.models.TravellerStoredItem", this, 3).apply {
                addElement("minAge", isOptional = true)
                addElement("maxAge", isOptional = true)
                addElement("count", isOptional = true)
            }

    public override fun serialize(encoder: Encoder, `value`: TravellerStoredItem) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // A field equal to 0 is left out unless the format asks for defaults to be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.minAge != 0) {
            output.encodeIntElement(descriptor, 0, `value`.minAge)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.maxAge != 0) {
            output.encodeIntElement(descriptor, 1, `value`.maxAge)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.count != 0) {
            output.encodeIntElement(descriptor, 2, `value`.count)
        }
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
            Int.serializer(), Int.serializer())

    public override fun deserialize(decoder: Decoder): TravellerStoredItem {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index = 0
        // Bit mask of the fields present: 0x1 is minAge, 0x2 is maxAge, 0x4 is count. For example,
        // if only count arrives, the mask is 4.
        var seenBits = 0
        var local0 = 0
        var local1 = 0
        var local2 = 0
        // Fields may arrive in any order, or not at all. Any index outside 0 to 2 throws
        // UnknownFieldException.
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeIntElement(descriptor, 0)
                    seenBits = seenBits or 0x1
                }
                1 -> {
                    local1 = input.decodeIntElement(descriptor, 1)
                    seenBits = seenBits or 0x2
                }
                2 -> {
                    local2 = input.decodeIntElement(descriptor, 2)
                    seenBits = seenBits or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is passed first so the constructor can tell which fields were missing from the
        // input.
        return TravellerStoredItem(seenBits, local0, local1, local2)
    }
}
