/*
 * Maps Filter.Rating to and from the structured form used by kotlinx.serialization: an object with
 * one required element named "tags". deserialize pulls element indices until -1. It decodes tags
 * for index 0, sets bit 0 of the seen mask, and rejects any other index with
 * UnknownFieldException. It closes the structure before building Filter.Rating from the mask and
 * tags. serialize writes tags between beginStructure and endStructure.
 * Filter.Rating.serializers[0] supplies the tags serializer in every method.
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

object FilterRatingSerializer : GeneratedSerializer<Filter.Rating> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.Rating", this, 1
    ).apply {
        addElement("tags", false)
    }

    override fun deserialize(decoder: Decoder): Filter.Rating {
        var tags: ValueTags<RatingTag?>? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        val serializers = Filter.Rating.serializers
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    tags = structure.decodeSerializableElement(descriptor, 0, serializers[0].value, tags) as ValueTags<RatingTag?>?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return Filter.Rating(seen, tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Rating) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, Filter.Rating.serializers[0].value, value.tags)
        structure.endStructure(descriptor)
    }

    /**
     * childSerializers must list the same serializers, in the same index order, as the
     * descriptor's elements. Here that is a single entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Rating.serializers[0].value)
}
