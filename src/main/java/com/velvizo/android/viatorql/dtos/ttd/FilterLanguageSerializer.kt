/*
 * Reads and writes Filter.Language through kotlinx.serialization as an object holding one required
 * element, "tags". Decoding loops over the indices the decoder reports and stops at -1. It keeps
 * the last decoded tags, sets bit 0 of a mask, and builds the result from the mask and tags. Any
 * other index throws UnknownFieldException. Encoding always writes tags at index 0. Every method
 * takes the tags serializer from Filter.Language.serializers[0], so that entry governs both
 * directions and childSerializers.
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

object FilterLanguageSerializer : GeneratedSerializer<Filter.Language> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.Language", this, 1
    ).apply {
        addElement("tags", false)
    }

    override fun deserialize(decoder: Decoder): Filter.Language {
        var tags: ValueTags<LanguageTag?>? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        val serializers = Filter.Language.serializers
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    // The tags read so far are passed as the previous value, so decoders that
                    // support it can merge a second "tags" key into them.
                    tags = structure.decodeSerializableElement(descriptor, 0, serializers[0].value, tags) as ValueTags<LanguageTag?>?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return Filter.Language(seen, tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Language) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, Filter.Language.serializers[0].value, value.tags)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Language.serializers[0].value)
}
