/*
 * Converts TimedAmendmentOption to and from five elements: id, tourOption, startTimes and two
 * boolean flags. Only id is marked optional. On decode, id stays null unless it is present. On
 * encode, index 0 is not written directly: serialize first calls AmendBookingOption's write$Self
 * with the same encoder and descriptor, then writes indices 1 to 4. The tour option goes through
 * TourOptionSerializer, and the start-time list serializer comes from the companion's
 * childSerializers at index 2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import unnamed.TourOptionSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TimedAmendmentOptionSerializer : GeneratedSerializer<AmendBookingOption.TimedAmendmentOption> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingOption.TimedAmendmentOption", TimedAmendmentOptionSerializer, 5).apply {
            // true marks id as optional, so the structure may end without it; its 0x1 bit in seen
            // then stays clear.
            addElement("id", true)
            addElement("tourOption", false)
            addElement("startTimes", false)
            addElement("isSelectedByDefault", false)
            addElement("isExpanded", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices: id, tourOption, startTimes, then the two
        // flags.
        return arrayOf(
            StringSerializer, TourOptionSerializer, AmendBookingOption.TimedAmendmentOption.childSerializers[2].value,
            BooleanSerializer, BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AmendBookingOption.TimedAmendmentOption {
        with(decoder.beginStructure(descriptor)) {
            // Bit mask of the elements found in the input
            var seen = 0
            var id: String? = null
            var tourOption: TourOption? = null
            var startTimes: List<StartTimeAmendment>? = null
            // Both flags start false, so an absent flag is only distinguishable from false through
            // its bit in seen.
            var isSelectedByDefault = false
            var isExpanded = false
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        tourOption = decodeSerializableElement(descriptor, 1, TourOptionSerializer, tourOption)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // Cast back to a list because the serializer from the companion array is
                        // untyped.
                        startTimes = decodeSerializableElement(descriptor, 2, AmendBookingOption.TimedAmendmentOption.childSerializers[2].value, startTimes) as List<StartTimeAmendment>?
                        seen = seen or 0x4
                    }
                    3 -> {
                        isSelectedByDefault = decodeBooleanElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        isExpanded = decodeBooleanElement(descriptor, 4)
                        // A complete input gives seen = 0x1F (31); one without id gives 31 - 1 =
                        // 30.
                        seen = seen or 0x10
                    }
                    // End of the structure
                    -1 -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // The mask comes first, then the values in descriptor order; missing required elements
            // are not checked here.
            return AmendBookingOption.TimedAmendmentOption(seen, id, tourOption, startTimes, isSelectedByDefault, isExpanded)
        }
    }

    override fun serialize(encoder: Encoder, value: AmendBookingOption.TimedAmendmentOption) {
        with(encoder.beginStructure(descriptor)) {
            // Runs before the other elements, so anything it writes precedes indices 1 to 4 in the
            // output.
            AmendBookingOption.`write$Self`(value, this, descriptor)
            encodeSerializableElement(descriptor, 1, TourOptionSerializer, value.tourOption)
            encodeSerializableElement(descriptor, 2, AmendBookingOption.TimedAmendmentOption.childSerializers[2].value, value.startTimes)
            encodeBooleanElement(descriptor, 3, value.isSelectedByDefault)
            encodeBooleanElement(descriptor, 4, value.isExpanded)
            // Closes the structure after all elements have been written; further elements cannot
            // be written after this call.
            endStructure(descriptor)
        }
    }
}
