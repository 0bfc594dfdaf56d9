/*
 * Converts Filter.TimeOfDay to and from kotlinx.serialization formats as a one-element structure
 * that holds its tags. Every method takes the tags serializer from the lazy first entry of
 * Filter.TimeOfDay.serializers, so the element type is defined in one place and built on first
 * use.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import com.velvizo.android.common.FilterTimeOfDay
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object TimeOfDaySerializer :
    GeneratedSerializer<Filter.TimeOfDay> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Filter.TimeOfDay.serializers[0].value)
    
    override fun deserialize(decoder: Decoder): Filter.TimeOfDay {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // This is the same lazy entry that childSerializers uses, so decoding uses the serializer
        // that the descriptor's element describes.
        val serializers = Filter.TimeOfDay.serializers
        var reading = true
        // Bit mask of the fields read so far
        var seen = 0
        // tags stays null unless element 0 arrives. The mask is then 1, otherwise 0, and both are
        // passed to the Filter.TimeOfDay constructor.
        var tags: ValueTags<FilterTimeOfDay>? = null
        while (reading) {
            // -1 ends the loop. Any index other than -1 or 0 throws UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    seen = seen or 1
                    tags = input.decodeSerializableElement(
                        desc,
                        0,
                        serializers[0].value,
                        tags
                    ) as ValueTags<FilterTimeOfDay>
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        return Filter.TimeOfDay(seen, tags)
    }
    
    override fun serialize(
        encoder: Encoder, value: Filter.TimeOfDay
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeSerializableElement(
            desc,
            0,
            Filter.TimeOfDay.serializers[0].value,
            value.tags
        )
        output.endStructure(desc)
    }
    
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.Filter.TimeOfDay",
        this,
        1
    ).apply {
        // The single element is required, which matches the one bit the mask can hold.
        addElement("tags", false)
    }
}
