/*
 * Encodes and decodes ThingsToDoResponse.MarketingContent.Destination via kotlinx.serialization as
 * an object with one required element, "data", which holds a shared Destination. deserialize asks
 * for element indices until the decoder returns -1. At index 0 it decodes data with
 * DestinationSerializer and sets bit 0 of the seen mask. Any other index throws
 * UnknownFieldException. It then ends the structure and builds the result from the mask and data.
 * serialize writes value.data at index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.UnknownFieldException
import unnamed.DestinationSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object MarketingDestinationSerializer : GeneratedSerializer<ThingsToDoResponse.MarketingContent.Destination> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.ThingsToDoResponse.MarketingContent.Destination", this, 1
    ).apply {
        addElement("data", false)
    }

    override fun deserialize(decoder: Decoder): ThingsToDoResponse.MarketingContent.Destination {
        var data: Destination? = null
        // bit mask of the elements that were read
        var seen = 0
        val structure = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = structure.decodeElementIndex(descriptor))
            {
                -1 -> break@loop
                0 -> {
                    // DestinationSerializer here must be the same serializer named in serialize
                    // and childSerializers, or the encoded and decoded forms can differ.
                    data = structure.decodeSerializableElement(descriptor, 0, DestinationSerializer, data) as Destination?
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return ThingsToDoResponse.MarketingContent.Destination(seen, data)
    }

    override fun serialize(encoder: Encoder, value: ThingsToDoResponse.MarketingContent.Destination) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, DestinationSerializer, value.data)
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DestinationSerializer)
}
