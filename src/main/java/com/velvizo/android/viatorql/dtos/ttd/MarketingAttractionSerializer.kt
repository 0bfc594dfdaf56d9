/*
 * Converts ThingsToDoResponse.MarketingContent.Attraction with kotlinx.serialization as an object
 * with one required element, "data", which holds a shared Attraction. Unlike the filter
 * serializers, its element serializer is the AttractionSerializer object named directly rather
 * than an entry of a serializers table. That same object is used in deserialize, serialize and
 * childSerializers. deserialize reads indices until -1 and decodes data at index 0, setting bit 0
 * in the seen mask. It throws UnknownFieldException for other indices.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import com.velvizo.android.viatorql.dtos.shared.Attraction
import kotlinx.serialization.UnknownFieldException
import unnamed.AttractionSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object MarketingAttractionSerializer : GeneratedSerializer<ThingsToDoResponse.MarketingContent.Attraction> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.ThingsToDoResponse.MarketingContent.Attraction", this, 1
    ).apply {
        addElement("data", false)
    }

    override fun deserialize(decoder: Decoder): ThingsToDoResponse.MarketingContent.Attraction {
        var data: Attraction? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    // The data read so far is passed as the previous value, so decoders that
                    // support it can merge a repeated "data" key.
                    data = structure.decodeSerializableElement(descriptor, 0, AttractionSerializer, data) as Attraction?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // When "data" never appeared, data is still null and seen is still 0 as they reach the
        // constructor.
        return ThingsToDoResponse.MarketingContent.Attraction(seen, data)
    }

    override fun serialize(encoder: Encoder, value: ThingsToDoResponse.MarketingContent.Attraction) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, AttractionSerializer, value.data)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AttractionSerializer)
}
