/*
 * Encodes and decodes Filter.Price with kotlinx.serialization as an object with one required
 * element, "tags", which holds ValueTags<PriceTag>. deserialize reads elements until the decoder
 * returns -1, storing the tags and setting bit 0 of the seen mask. It then passes both to the
 * two-argument constructor of Filter.Price. An index other than 0 or -1 throws
 * UnknownFieldException. serialize writes value.tags unconditionally. The element serializer is
 * always Filter.Price.serializers[0].value.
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

object FilterPriceSerializer : GeneratedSerializer<Filter.Price> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.Price", this, 1
    ).apply {
        addElement("tags", false)
    }

    override fun deserialize(decoder: Decoder): Filter.Price {
        var tags: ValueTags<PriceTag>? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        val serializers = Filter.Price.serializers
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    tags = structure.decodeSerializableElement(descriptor, 0, serializers[0].value, tags) as ValueTags<PriceTag>?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // If the input had no "tags" key, tags is still null and seen is still 0 when they reach
        // the constructor.
        return Filter.Price(seen, tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Price) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, Filter.Price.serializers[0].value, value.tags)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Price.serializers[0].value)
}
