/*
 * Reads and writes AgeGroupCount as a two-element structure, with count as an Int at index 0 and
 * group at index 1. The group element uses the serializer that AgeGroupCount exposes in
 * childSerializers. Decoding accepts elements in whatever order the format reports and records
 * which ones arrived in a bit mask. It then passes that mask and the values to the constructor.
 * Encoding always writes both elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object AgeGroupCountSerializer : GeneratedSerializer<AgeGroupCount> {
    /**
     * The element order here fixes the indices that both directions use, and both elements are
     * marked required.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.AgeGroupCount", this, 2).apply {
        addElement("count", isOptional = false)
        addElement("group", isOptional = false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, AgeGroupCount.childSerializers[1].value)

    public override fun deserialize(decoder: Decoder): AgeGroupCount {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AgeGroupCount.childSerializers
        // Bit 1 marks count and bit 2 marks group, so a record holding only count yields mask 1
        // and a complete one yields 3.
        var bitMask0 = 0
        var loop = true
        var count = 0
        var group: AgeGroup? = null
        while (loop) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    count = composite.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The group decoded so far is passed as the old value, so a repeated group
                    // element is decoded again rather than rejected.
                    group = composite.decodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<AgeGroup>, group)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return AgeGroupCount(bitMask0, count, group)
    }

    public override fun serialize(encoder: Encoder, value: AgeGroupCount) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = AgeGroupCount.childSerializers
        composite.encodeIntElement(descriptor, 0, value.count)
        composite.encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<AgeGroup>, value.group)
        composite.endStructure(descriptor)
    }
}
