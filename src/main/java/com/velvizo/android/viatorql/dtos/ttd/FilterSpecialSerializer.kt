/*
 * Serializes Filter.Special with kotlinx.serialization as an object with one required element,
 * "tags", of type ValueTags<SpecialFilter?>. deserialize loops on decodeElementIndex and leaves at
 * -1. It decodes tags at index 0 and throws UnknownFieldException for anything else. It then ends
 * the structure and builds Filter.Special from the seen mask and tags. serialize writes tags at
 * index 0. Every method takes the tags serializer from Filter.Special.serializers[0], so changing
 * that entry changes decoding, encoding and childSerializers together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import unnamed.SpecialFilter
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object FilterSpecialSerializer : GeneratedSerializer<Filter.Special> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.Special", this, 1
    ).apply {
        addElement("tags", false)
    }

    override fun deserialize(decoder: Decoder): Filter.Special {
        var tags: ValueTags<SpecialFilter?>? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        val serializers = Filter.Special.serializers
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    // A repeated "tags" key is decoded with the previous value passed in, so
                    // formats that allow it can merge into that value rather than read it fresh.
                    tags = structure.decodeSerializableElement(descriptor, 0, serializers[0].value, tags) as ValueTags<SpecialFilter?>?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return Filter.Special(seen, tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Special) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, Filter.Special.serializers[0].value, value.tags)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Special.serializers[0].value)
}
