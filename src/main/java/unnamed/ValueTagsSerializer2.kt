/*
 * Generic kotlinx.serialization serializer for ValueTags, parameterized by the serializer of the
 * tag value type. The descriptor marks both header and tags as required. deserialize accepts them
 * in whatever order the decoder reports, while serialize always writes header before tags. The
 * list is handled by an ArrayListSerializer around ValueTag.serializer(tagSerializer), and a new
 * one is built on each use.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.filter.ValueTag
import com.velvizo.android.viatorql.dtos.filter.ValueTags
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * tagSerializer serializes each ValueTag's type parameter and is also reported as the only
 * type-parameter serializer.
 */
class ValueTagsSerializer2(val tagSerializer: KSerializer<*>) :
    GeneratedSerializer<ValueTags<*>> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.ValueTags", this, 2).apply {
            addElement("header", false)
            addElement("tags", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(tagSerializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order matches element indices 0 (header) and 1 (tags) in the descriptor.
        return arrayOf(StringSerializer, ArrayListSerializer(ValueTag.serializer(tagSerializer)))
    }

    override fun deserialize(decoder: Decoder): ValueTags<*> {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit 0x1 marks header as read and 0x2 marks tags. A missing one is reported with the
        // descriptor's element names before the ValueTags constructor runs.
        var readFields = 0
        var header: String? = null
        var tags: List<*>? = null
        loop@ while (true) {
            // decodeElementIndex returns -1 when the structure ends; any index other than 0, 1 or
            // -1 throws UnknownFieldException.
            when (val index =
                composite.decodeElementIndex(descriptor)) {
                0 -> {
                    header = composite.decodeStringElement(descriptor, 0)
                    readFields = readFields or 0x1
                }

                1 -> {
                    // If tags appears more than once, the value read earlier is passed in as the
                    // previous value.
                    tags = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        ArrayListSerializer(ValueTag.serializer(tagSerializer)),
                        tags
                    ) as List<*>
                    readFields = readFields or 0x2
                }

                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For example, if only header arrives, readFields is 0x1, and 0x1 and 0x3 gives 0x1, which
        // is not 0x3, so the exception names tags as missing.
        if (0x3 != (readFields and 0x3)) throwMissingFieldException(readFields, 0x3, descriptor)
        // Past the mask check both bits are set, so both header and tags have been assigned.
        return ValueTags<Any?>(header!!, tags as List<ValueTag<Any?>>)
    }

    override fun serialize(encoder: Encoder, value: ValueTags<*>) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Both elements are always written, in index order, with no null or default skipping.
        composite.encodeStringElement(descriptor, 0, value.header)
        composite.encodeSerializableElement(
            descriptor,
            1,
            ArrayListSerializer(ValueTag.serializer(tagSerializer)) as KSerializer<Any?>,
            value.tags
        )
        composite.endStructure(descriptor)
    }
}
