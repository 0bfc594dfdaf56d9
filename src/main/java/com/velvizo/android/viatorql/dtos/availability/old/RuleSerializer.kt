/*
 * Converts AvailabilityResponse.Rule to and from a structure of eight elements: a nullable date,
 * four integer limits, two flags and a list of AgeGroupRule entries. The descriptor fixes the
 * names and the indices 0 to 7, and serialize, childSerializers and deserialize must stay aligned
 * with them. The list serializer comes from entry 3 of Rule.childSerializers, date uses
 * LocalDateSerializer with null allowed, and the rest use the built-in Int and Boolean
 * serializers. Decoding accepts the elements in any order, tracks each one in a bit of a mask and
 * hands the mask plus the values to the Rule constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RuleSerializer : GeneratedSerializer<AvailabilityResponse.Rule> {
    /**
     * The count of 8 must equal the number of addElement calls, and every element is flagged
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse.Rule",
        this,
        8
    ).apply {
        addElement("date", false)
        addElement("maximum", false)
        addElement("minimum", false)
        addElement("ageGroups", false)
        addElement("requiresAdult", false)
        addElement("displayTravelers", false)
        addElement("minTravelers", false)
        addElement("maxTravelers", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AvailabilityResponse.Rule) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Only entry 3 of Rule.childSerializers is used in this object; the other elements use
        // fixed serializers.
        val lazySerializers = AvailabilityResponse.Rule.childSerializers
        // date may be null, so it goes through the nullable encode call; the matching decode call
        // in deserialize is nullable as well.
        output.encodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, value.date)
        output.encodeIntElement(descriptor, 1, value.maximum)
        output.encodeIntElement(descriptor, 2, value.minimum)
        output.encodeSerializableElement(
            descriptor,
            3,
            lazySerializers[3].value as KSerializer<List<AvailabilityResponse.AgeGroupRule>>,
            value.ageGroups
        )
        output.encodeBooleanElement(descriptor, 4, value.requiresAdult)
        output.encodeBooleanElement(descriptor, 5, value.displayTravelers)
        output.encodeIntElement(descriptor, 6, value.minTravelers)
        output.encodeIntElement(descriptor, 7, value.maxTravelers)
        output.endStructure(descriptor)
    }

    /**
     * LocalDateSerializer is wrapped as nullable to match how date is encoded and decoded, while
     * the list serializer is taken as is from index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AvailabilityResponse.Rule.childSerializers
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            LocalDateSerializer.nullable,
            intSerializer,
            intSerializer,
            lazySerializers[3].value,
            booleanSerializer,
            booleanSerializer,
            intSerializer,
            intSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AvailabilityResponse.Rule {
        // Bit mask of the elements that were read
        var seen1: Int = 0
        // Each value starts as a placeholder that stays if its key is absent: null for date and
        // ageGroups, 0 for the four counts and false for the flags.
        var date: LocalDate? = null
        var maximum: Int = 0
        var minimum: Int = 0
        var ageGroups: List<AvailabilityResponse.AgeGroupRule>? = null
        var requiresAdult: Boolean = false
        var displayTravelers: Boolean = false
        var minTravelers: Int = 0
        var maxTravelers: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = AvailabilityResponse.Rule.childSerializers
        var reading: Boolean = true
        // decodeElementIndex returns the next element's index in whatever order the input presents
        // the keys, and -1 once the structure ends; unknown indices throw UnknownFieldException.
        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                // Bits follow index order: date 1, maximum 2, minimum 4, ageGroups 8,
                // requiresAdult 16, displayTravelers 32, minTravelers 64 and maxTravelers 128.
                // Input with date, ageGroups and maxTravelers gives 1 + 8 + 128 = 137, and all
                // eight give 255.
                0 -> {
                    date = input.decodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, date)
                    seen1 = seen1 or 1
                }
                1 -> {
                    maximum = input.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    minimum = input.decodeIntElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // The list read so far is passed as the previous value, so the element
                    // serializer receives it if the ageGroups key appears again.
                    ageGroups = input.decodeSerializableElement(
                        descriptor,
                        3,
                        lazySerializers[3].value as KSerializer<List<AvailabilityResponse.AgeGroupRule>>,
                        ageGroups
                    )
                    seen1 = seen1 or 8
                }
                4 -> {
                    requiresAdult = input.decodeBooleanElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    displayTravelers = input.decodeBooleanElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    minTravelers = input.decodeIntElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    maxTravelers = input.decodeIntElement(descriptor, 7)
                    seen1 = seen1 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // After the mask, the arguments follow the descriptor indices 0 to 7.
        return AvailabilityResponse.Rule(seen1, date, maximum, minimum, ageGroups, requiresAdult, displayTravelers, minTravelers, maxTravelers)
    }
}
