/*
 * Converts PaxRules.ProductAgeGroup to and from a five-element structure: an age group followed by
 * four ints for the age range and the per-booking limits. The age group's serializer is taken from
 * the ProductAgeGroup companion's childSerializers list. Indices 0 (ageGroup) through 4
 * (maxPerBooking) must agree across the descriptor, childSerializers, deserialize and serialize.
 * Decoding takes elements in any order and builds a bit mask of the ones present, which is passed
 * on with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object ProductAgeGroupSerializer : GeneratedSerializer<PaxRules.ProductAgeGroup> {
    /**
     * All five elements are marked non-optional; these names are the keys used by the format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.PaxRules.ProductAgeGroup", ProductAgeGroupSerializer, 5).apply {
            addElement("ageGroup", false)
            addElement("minAge", false)
            addElement("maxAge", false)
            addElement("minPerBooking", false)
            addElement("maxPerBooking", false)
        }

    /**
     * The order must follow the descriptor: the age group serializer at index 0, then four int
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PaxRules.ProductAgeGroup.childSerializers[0].value, IntSerializer, IntSerializer,
            IntSerializer, IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PaxRules.ProductAgeGroup {
        with(decoder.beginStructure(descriptor)) {
            // Bit mask of the elements found in the input
            var seen = 0
            var ageGroup: AgeGroup? = null
            // The ints start at 0, so an absent int looks the same as an explicit 0 except through
            // its bit in seen.
            var minAge = 0
            var maxAge = 0
            var minPerBooking = 0
            var maxPerBooking = 0
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The cast is to a nullable type because ageGroup starts null and stays
                        // null if the element never arrives.
                        ageGroup = decodeSerializableElement(descriptor, 0, PaxRules.ProductAgeGroup.childSerializers[0].value, ageGroup) as AgeGroup?
                        seen = seen or 0x1
                    }
                    1 -> {
                        minAge = decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        maxAge = decodeIntElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        minPerBooking = decodeIntElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        maxPerBooking = decodeIntElement(descriptor, 4)
                        // Bits run from 0x1 to 0x10, one per index. A complete input gives seen =
                        // 0x1F (31); one missing maxAge gives 31 - 4 = 27.
                        seen = seen or 0x10
                    }
                    // End of the structure
                    -1 -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // The mask comes first, followed by the values in descriptor order; no presence check
            // is made in this method.
            return PaxRules.ProductAgeGroup(seen, ageGroup, minAge, maxAge, minPerBooking, maxPerBooking)
        }
    }

    override fun serialize(encoder: Encoder, value: PaxRules.ProductAgeGroup) {
        with(encoder.beginStructure(descriptor)) {
            // Every element is written on each call, in index order, with none skipped.
            encodeSerializableElement(descriptor, 0, PaxRules.ProductAgeGroup.childSerializers[0].value, value.ageGroup)
            encodeIntElement(descriptor, 1, value.minAge)
            encodeIntElement(descriptor, 2, value.maxAge)
            encodeIntElement(descriptor, 3, value.minPerBooking)
            encodeIntElement(descriptor, 4, value.maxPerBooking)
            endStructure(descriptor)
        }
    }
}
