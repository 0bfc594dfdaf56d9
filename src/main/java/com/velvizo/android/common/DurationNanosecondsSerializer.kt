/*
 * Converts Nanoseconds to and from a kotlinx.serialization structure with one required int
 * element, value, at index 0. serialize opens the structure, writes the int and closes it;
 * deserialize reads element indices until DECODE_DONE, closes the structure, then checks that
 * value appeared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import com.velvizo.android.common.Duration.Nanoseconds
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DurationNanosecondsSerializer : GeneratedSerializer<Nanoseconds> {

    /**
     * Serial name and the single element; the index 0 used by both methods refers to this element,
     * so reordering elements changes what both read and write.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Duration.Nanoseconds", this, 1).apply {
        addElement("value", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): Nanoseconds {
        var seen = 0
        var value = 0
        val input = decoder.beginStructure(descriptor)
        // Index 0 stores the int and sets seen, while any other index throws UnknownFieldException
        // instead of being skipped.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    value = input.decodeIntElement(descriptor, 0)
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // An input without value, such as an empty object, ends the loop at once with seen still
        // 0, so the check below throws.
        input.endStructure(descriptor)
        // "value" is a required element
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return Nanoseconds(value = value)
    }

    override fun serialize(encoder: Encoder, value: Nanoseconds) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.value)
        output.endStructure(descriptor)
    }
}
