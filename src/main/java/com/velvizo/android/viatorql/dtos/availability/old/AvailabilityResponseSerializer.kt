/*
 * Converts AvailabilityResponse to and from a two-element structure, "rule" then
 * "priceByCalendar", and both elements are required. The descriptor is filled once in init.
 * deserialize walks the element indices the decoder reports and records each one it has read in a
 * bitmask, while serialize writes both elements in descriptor order. The rule uses RuleSerializer,
 * and the list serializer comes from slot 1 of AvailabilityResponse.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object AvailabilityResponseSerializer : GeneratedSerializer<AvailabilityResponse> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse", this, 2)

    init {
        // The order of these addElement calls fixes indices 0 and 1, which deserialize and
        // serialize rely on, and false marks each element as not optional.
        descriptor.addElement("rule", false)
        descriptor.addElement("priceByCalendar", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(RuleSerializer, AvailabilityResponse.childSerializers[1]!!.value)
    }

    override fun deserialize(decoder: Decoder): AvailabilityResponse {
        val dStructure = decoder.beginStructure(descriptor)
        var flag = true
        var i = 0
        var rule: AvailabilityResponse.Rule? = null
        var list: List<Any>? = null
        while (flag) {
            val decodeElementIndex = dStructure.decodeElementIndex(descriptor)
            // The value -1 is the decoder's end-of-structure signal
            // (CompositeDecoder.DECODE_DONE), and any other index above 1 is rejected below.
            if (decodeElementIndex == -1) {
                flag = false
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so if the key repeats, the element serializer
                // gets the earlier result.
                rule = dStructure.decodeSerializableElement(descriptor, 0, RuleSerializer, rule)
                i = i or 1
            } else if (decodeElementIndex == 1) {
                list = dStructure.decodeSerializableElement(descriptor, 1, AvailabilityResponse.childSerializers[1]!!.value as KSerializer<List<Any>>, list)
                i = i or 2
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        dStructure.endStructure(descriptor)
        // both fields are required
        if ((i and 3) != 3) {
            throwMissingFieldException(i, 3, descriptor)
        }
        return AvailabilityResponse(rule!!, list!! as List<AvailabilityResponse.PriceByCalendar>)
    }

    override fun serialize(encoder: Encoder, value: AvailabilityResponse) {
        val dStructure = encoder.beginStructure(descriptor)
        val cSerializers = AvailabilityResponse.childSerializers
        dStructure.encodeSerializableElement(descriptor, 0, RuleSerializer, value.rule)
        dStructure.encodeSerializableElement(descriptor, 1, cSerializers[1]!!.value as KSerializer<List<Any>>, value.priceByCalendar)
        dStructure.endStructure(descriptor)
    }
}
