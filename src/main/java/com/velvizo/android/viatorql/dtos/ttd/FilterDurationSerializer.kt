/*
 * Converts Filter.Duration to and from the structured form used by kotlinx.serialization: an
 * object with a single required element, "tags". deserialize asks the decoder for element indices
 * until it gets -1, the done signal. For index 0 it stores the tags and records bit 0 in a mask,
 * then it passes the mask and tags to the two-argument constructor of Filter.Duration. serialize
 * always writes tags. All three methods take the tags serializer from slot 0 of
 * Filter.Duration.serializers, so decoding, encoding and childSerializers stay in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object FilterDurationSerializer : GeneratedSerializer<Filter.Duration> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.Duration", this, 1
    ).apply {
        // Element 0 here must match the index used in deserialize and serialize. The false marks
        // it as not optional.
        addElement("tags", false)
    }

    override fun deserialize(decoder: Decoder): Filter.Duration {
        var tags: ValueTags<DurationTag?>? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        val serializers = Filter.Duration.serializers
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    tags = structure.decodeSerializableElement(descriptor, 0, serializers[0].value, tags) as ValueTags<DurationTag?>?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return Filter.Duration(seen, tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Duration) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, Filter.Duration.serializers[0].value, value.tags)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Duration.serializers[0].value)
}
