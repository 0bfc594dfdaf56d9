/*
 * Encodes and decodes Filter.TimeOfDay as a structure with one element, "tags", which holds a
 * ValueTags of FilterTimeOfDay. The element serializer is not a fixed object. It is entry 0 of the
 * lazy Filter.TimeOfDay.serializers array, and serialize, deserialize and childSerializers all
 * read that entry, so the array must stay in the order of the descriptor built in init. Decoding
 * reads indices until the end marker and records whether tags was seen. It then passes that mask
 * with the value to Filter.TimeOfDay.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import com.velvizo.android.common.FilterTimeOfDay

/**
 * Serializer for [Filter.TimeOfDay]
 */
object TimeOfDaySerializer: GeneratedSerializer<Filter.TimeOfDay> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.TimeOfDay", this, 1)
        serialDescriptor.addElement("tags", false)
        descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Filter.TimeOfDay) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Reading .value creates the lazy serializer on first use. The serializer is cast to
        // accept any value so it can encode tags.
        val serial0 = Filter.TimeOfDay.serializers[0].value as KSerializer<Any?>
        output.encodeSerializableElement(serialDesc, 0, serial0, value.tags)
        output.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Filter.TimeOfDay {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val arr = Filter.TimeOfDay.serializers
        var tags: ValueTags<FilterTimeOfDay>? = null
        // bit mask of the fields that were read
        var seenFields = 0
        do {
            // -1 ends the loop. Any index other than 0 is unknown to this one-element descriptor.
            val serialIndex = input.decodeElementIndex(serialDesc)
            when (serialIndex) {
                0 -> {
                    // The decoded element comes back untyped, so it is cast back to the
                    // FilterTimeOfDay tags type.
                    tags = input.decodeSerializableElement(serialDesc, 0, arr[0].value as KSerializer<Any?>, tags) as ValueTags<FilterTimeOfDay>?
                    seenFields = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(serialIndex)
            }
        } while (true)
        input.endStructure(serialDesc)
        // A mask of 0 means tags was absent, and tags stays null.
        return Filter.TimeOfDay(seenFields, tags)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Filter.TimeOfDay.serializers[0].value as KSerializer<*>)
    }
}
