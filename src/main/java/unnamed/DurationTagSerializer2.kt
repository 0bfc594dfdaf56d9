/*
 * Converts DurationTag to and from a two-element kotlinx.serialization structure of nullable ints,
 * from and to. deserialize reads elements in whatever order the decoder reports them and records
 * each one seen in a bit mask, which it passes to the DurationTag constructor. serialize writes
 * both elements every time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.filter.DurationTag

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object DurationTagSerializer2 : GeneratedSerializer<DurationTag> {
    /**
     * Element order sets the indices: from is 0 and to is 1, and both deserialize and serialize
     * rely on this.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.DurationTag", this, 2).apply {
            addElement("from", isOptional = false)
            addElement("to", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer.nullable, IntSerializer.nullable)

    override fun deserialize(decoder: Decoder): DurationTag {
        var from: Int? = null
        var to: Int? = null
        // Bit mask of the elements that were present in the input
        var seenFields = 0
        var readAll = true
        val composite = decoder.beginStructure(descriptor)
        while (readAll) {
            // -1 ends the structure, and any index other than 0 or 1 aborts with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    from = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, from)
                    // from sets bit 1 and to sets bit 2, so input with both gives 3 and input with
                    // only to gives 2.
                    seenFields = seenFields or 1
                }
                1 -> {
                    to = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, to)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // An absent element and an explicit null both leave the value null here, and only
        // seenFields tells them apart.
        return DurationTag(seenFields, from, to)
    }

    override fun serialize(encoder: Encoder, value: DurationTag) {
        val composite = encoder.beginStructure(descriptor)
        // Nulls are written too, so the output always carries both from and to.
        composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.from)
        composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.to)
        composite.endStructure(descriptor)
    }
}
