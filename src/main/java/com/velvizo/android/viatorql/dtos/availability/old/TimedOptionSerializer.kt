/*
 * Serializes DetailedAvailabilityResponse.Option.Timed as a structure holding only the element
 * data, which is the wrapped TimedOption. TimedOptionSerializer2, imported as
 * TimedOptionDataSerializer, writes and reads that inner object and is also the single entry
 * returned by childSerializers. During decoding the loop keeps the latest data value, sets bit 1
 * of the mask when data appears and passes both to the Option.Timed constructor. JSON input
 * therefore looks like an object with one key, data.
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
import com.velvizo.android.viatorql.dtos.availability.old.TimedOptionSerializer2 as TimedOptionDataSerializer

@OptIn(InternalSerializationApi::class)
object TimedOptionSerializer : GeneratedSerializer<DetailedAvailabilityResponse.Option.Timed> {
    /**
     * The element count of 1 pairs with the single addElement call and with index 0, the only
     * index used by serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Option.Timed",
        this,
        1
    ).apply {
        addElement("data", false)
    }

    override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.Option.Timed) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TimedOptionDataSerializer, value.data)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(TimedOptionDataSerializer)
    }

    override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.Option.Timed {
        // With no data key in the input, data remains null and seen1 remains 0 when the
        // constructor is called.
        var data: DetailedAvailabilityResponse.TimedOption? = null
        // Bit mask of the elements that were read
        var seen1: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // The loop finishes on -1, and any index besides 0 throws UnknownFieldException.
        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The current data is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    data = input.decodeSerializableElement(descriptor, 0, TimedOptionDataSerializer, data)
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DetailedAvailabilityResponse.Option.Timed(seen1, data)
    }
}
