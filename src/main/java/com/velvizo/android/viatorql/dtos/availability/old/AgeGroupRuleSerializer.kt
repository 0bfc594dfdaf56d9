/*
 * Converts AvailabilityResponse.AgeGroupRule to and from a structure of six named elements through
 * kotlinx.serialization. The descriptor fixes the element names and their indices 0 to 5.
 * serialize, childSerializers and deserialize all address elements by those same indices, so
 * reordering one without the others breaks the format. The group element uses the serializer from
 * entry 0 of AgeGroupRule.childSerializers, while the numbers and the flag use the built-in Int
 * and Boolean serializers. Decoding collects values in any key order, records which ones arrived
 * in a bit mask and passes the mask with the values to the AgeGroupRule constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AgeGroupRuleSerializer : GeneratedSerializer<AvailabilityResponse.AgeGroupRule> {
    /**
     * The serial name identifies the structure, and the count of 6 must match the six addElement
     * calls below; each element is flagged non-optional by the false argument.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse.AgeGroupRule",
        this,
        6
    ).apply {
        addElement("group", false)
        addElement("minAge", false)
        addElement("maxAge", false)
        addElement("minPerBooking", false)
        addElement("maxPerBooking", false)
        addElement("countableAsAdult", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AvailabilityResponse.AgeGroupRule) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Elements are written in index order. group is the only one written through a nested
        // serializer, and the unchecked cast narrows the childSerializers entry to AgeGroup.
        output.encodeSerializableElement(
            descriptor,
            0,
            AvailabilityResponse.AgeGroupRule.childSerializers[0].value as KSerializer<AgeGroup>,
            value.group
        )
        output.encodeIntElement(descriptor, 1, value.minAge)
        output.encodeIntElement(descriptor, 2, value.maxAge)
        output.encodeIntElement(descriptor, 3, value.minPerBooking)
        output.encodeIntElement(descriptor, 4, value.maxPerBooking)
        output.encodeBooleanElement(descriptor, 5, value.countableAsAdult)
        output.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor order, so a format can walk the structure
     * without needing an instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AvailabilityResponse.AgeGroupRule.childSerializers
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(
            lazySerializers[0].value,
            intSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            Boolean.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AvailabilityResponse.AgeGroupRule {
        // Each local starts at a placeholder (null, zero or false) that remains if its key never
        // appears in the input.
        var group: AgeGroup? = null
        // Bit mask of the elements that were read
        var seen1: Int = 0
        var minAge: Int = 0
        var maxAge: Int = 0
        var minPerBooking: Int = 0
        var maxPerBooking: Int = 0
        var countableAsAdult: Boolean = false
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = AvailabilityResponse.AgeGroupRule.childSerializers
        var reading: Boolean = true
        // Formats such as JSON may deliver keys in any order, so the loop asks for the next index
        // until the decoder reports -1 for the end of the structure.
        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            // An index outside 0 to 5 throws UnknownFieldException rather than being skipped.
            when (index) {
                -1 -> reading = false
                0 -> {
                    group = input.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<AgeGroup>, group)
                    // Each element sets its own bit: group 1, minAge 2, maxAge 4, minPerBooking 8,
                    // maxPerBooking 16 and countableAsAdult 32. Input with only group and maxAge
                    // gives 1 or 4 = 5, and all six give 63.
                    seen1 = seen1 or 1
                }
                1 -> {
                    minAge = input.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    maxAge = input.decodeIntElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    minPerBooking = input.decodeIntElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    maxPerBooking = input.decodeIntElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    countableAsAdult = input.decodeBooleanElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, so the constructor can tell which values were read and which are
        // still placeholders.
        return AvailabilityResponse.AgeGroupRule(seen1, group, minAge, maxAge, minPerBooking, maxPerBooking, countableAsAdult)
    }
}
