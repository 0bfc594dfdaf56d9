/*
 * Serializes DetailedAvailabilityResponse.Option.Fixed as a structure with one element, data,
 * which holds the wrapped FixedOption. FixedOptionSerializer2, imported under the alias
 * FixedOptionDataSerializer, handles the inner object in serialize, childSerializers and
 * deserialize alike. In JSON the option therefore appears as an object whose only key is data.
 * Decoding loops over element indices, keeps the latest data value and a one-bit mask, and hands
 * both to the Option.Fixed constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.velvizo.android.viatorql.dtos.availability.old.FixedOptionSerializer2 as FixedOptionDataSerializer

@OptIn(InternalSerializationApi::class)
object FixedOptionSerializer : GeneratedSerializer<DetailedAvailabilityResponse.Option.Fixed> {
    /**
     * There is one element at index 0, and the count of 1 must stay equal to the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Option.Fixed",
        this,
        1
    ).apply {
        addElement("data", false)
    }

    override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.Option.Fixed) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, FixedOptionDataSerializer, value.data)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FixedOptionDataSerializer)
    }

    override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.Option.Fixed {
        // data stays null and seen1 stays 0 when the input has no data key, for example an empty
        // object.
        var data: DetailedAvailabilityResponse.FixedOption? = null
        // Bit mask of the elements that were read
        var seen1: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // The loop ends when decodeElementIndex returns -1, and any index other than 0 throws
        // UnknownFieldException.
        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The value read so far is passed back as the previous value, so a repeated
                    // data key is decoded with the earlier result available to the serializer.
                    data = input.decodeSerializableElement(descriptor, 0, FixedOptionDataSerializer, data)
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // seen1 is 1 when data was read and 0 otherwise.
        return DetailedAvailabilityResponse.Option.Fixed(seen1, data)
    }
}
