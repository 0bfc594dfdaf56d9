/*
 * Encodes and decodes Filter.Attraction as a structure with one element, "tags", which is handled
 * by IdentifiableTagsSerializer2. The descriptor is built once in init, and serialize, deserialize
 * and childSerializers all use it, so element index 0 must keep matching the "tags" entry.
 * Decoding reads element indices until the decoder reports the end. It then passes the value,
 * together with a mask of the fields it saw, to Filter.Attraction.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.IdentifiableTagsSerializer2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer for [Filter.Attraction]
 */
object AttractionSerializer: GeneratedSerializer<Filter.Attraction> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.Attraction", this, 1)
        // Passing false marks tags as not optional.
        serialDescriptor.addElement("tags", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Filter.Attraction) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, IdentifiableTagsSerializer2, value.tags)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Filter.Attraction {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var tags: IdentifiableTags? = null
        // bit mask of the fields that were read
        var seenFields = 0
        do {
            // -1 is the decoder's end-of-structure marker. Since the descriptor has only element
            // 0, every other index is rejected.
            val serialIndex = input.decodeElementIndex(serialDesc)
            when (serialIndex) {
                0 -> {
                    tags = input.decodeSerializableElement(serialDesc, 0, IdentifiableTagsSerializer2, tags)
                    // With one element the mask is either 0 or 1. If tags never appears, the mask
                    // stays 0 and tags stays null.
                    seenFields = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(serialIndex)
            }
        } while (true)
        input.endStructure(serialDesc)
        return Filter.Attraction(seenFields, tags)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IdentifiableTagsSerializer2)
    }
}
