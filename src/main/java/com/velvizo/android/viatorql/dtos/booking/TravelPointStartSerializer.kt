/*
 * Converts a travel-point start to and from a two-element structure: startPointType at index 0 and
 * the boolean userCustomLocation at index 1. The serializer for startPointType is taken from
 * Start.childSerializers in childSerializers, deserialize and serialize, so all three use the same
 * one; the boolean uses BooleanSerializer directly. Deserialize records which elements were read
 * in a mask that it passes with the values to the Start constructor, and serialize writes both
 * elements every time.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.PointType.Start
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.StartPointType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TravelPointStartSerializer : GeneratedSerializer<BookingTravelInfo.TravelPoint.PointType.Start> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.PointType.Start", this, 2).apply {
		addElement("startPointType")
		addElement("userCustomLocation")
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingTravelInfo.TravelPoint.PointType.Start.childSerializers[0].value,
        BooleanSerializer
	)

	override fun deserialize(decoder: Decoder): Start {
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        val childSerializers = BookingTravelInfo.TravelPoint.PointType.Start.childSerializers

		var index: Int
		// one bit per element that was present in the input
		var seen = 0
		var startPointType: StartPointType? = null
		var userCustomLocation = false

		loop@ while (true) {
			index = dec.decodeElementIndex(descriptor)
			when (index) {
				DECODE_DONE -> break@loop
				0 -> {
					// The shared serializer's result is untyped, so it is cast to StartPointType;
					// the current value goes in as the previous value when the key repeats.
					startPointType = dec.decodeSerializableElement(descriptor, index, childSerializers[0].value, startPointType) as StartPointType
					seen = seen or 1
				}
				1 -> {
					userCustomLocation = dec.decodeBooleanElement(descriptor, index)
					seen = seen or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}

		dec.endStructure(descriptor)

		// For example, an input with only userCustomLocation set to true yields seen = 2, a null
		// startPointType and true; an empty structure yields seen = 0 and false.
		return Start(
			seen,
			startPointType,
			userCustomLocation
		)
	}

	override fun serialize(encoder: Encoder, value: Start) {
		val cOutput = encoder.beginStructure(descriptor)

        val childSerializers = BookingTravelInfo.TravelPoint.PointType.Start.childSerializers

		cOutput.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.startPointType)
		cOutput.encodeBooleanElement(descriptor, 1, value.userCustomLocation)
		cOutput.endStructure(descriptor)
	}
}
