/*
 * Converts DurationTag to and from a structure with two nullable integer elements, from at index 0
 * and to at index 1. deserialize reads elements in whatever order the decoder reports them,
 * records each index it sees in a bit mask and passes the mask with both values to the DurationTag
 * constructor. serialize always writes both elements, nulls included. The descriptor,
 * childSerializers and both methods rely on the same index order, so any new field must be added
 * to all four in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.DurationTag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DurationTagSerializer : GeneratedSerializer<DurationTag> {
    /**
     * The true element count is 2; both elements are added with optional set to false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.DurationTag", this, 2).apply {
        addElement("from", false)
        addElement("to", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable)
    override fun deserialize(decoder: Decoder): DurationTag {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 marks that from was read and bit 1 marks that to was read, so input holding only
        // to gives 0b10, which is 2.
        var bitMask0 = 0
        var local0: Int? = null
        var local1: Int? = null
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // local0 is passed as the previous value, which matters only when the decoder
                    // reports the same element twice.
                    local0 = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder closes the structure once every
        // element has been read.
        dec.endStructure(descriptor)
        return DurationTag(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: DurationTag) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null from or to is still written as an element rather than skipped.
        output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.from)
        output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.to)
        output.endStructure(descriptor)
    }
}
