/*
 * Converts the QR code barcode variant to and from a structure with one string element,
 * imageBase64, at index 0. Its layout and decode loop match AztecSerializer, and the descriptor,
 * deserialize and serialize all rely on that single index.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object QRCodeSerializer : GeneratedSerializer<BookingTicket.Barcode.QRCode> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.QRCode", this, 1).apply {
		addElement("imageBase64")
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer
	)

	override fun deserialize(decoder: Decoder): BookingTicket.Barcode.QRCode {
		// The structure opened here is closed by endStructure only after the decode loop reaches
		// DECODE_DONE.
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)

		var index: Int
		// 1 once the single element was present in the input
		var seen = 0
		var imageBase64: String? = null

		loop@ while (true) {
			index = dec.decodeElementIndex(descriptor)
			// Any index other than 0 aborts with UnknownFieldException; a repeated index 0
			// replaces the earlier string.
			when (index) {
				DECODE_DONE -> break@loop
				0 -> {
					imageBase64 = dec.decodeStringElement(descriptor, index)
					seen = 1
				}
				else -> throw UnknownFieldException(index)
			}
		}

		dec.endStructure(descriptor)

		// If imageBase64 never appeared, the constructor gets seen 0 and a null string.
		return BookingTicket.Barcode.QRCode(
				seen,
				imageBase64
		)
	}

	override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.QRCode) {
		val cOutput = encoder.beginStructure(descriptor)
		// The string is written unconditionally as element 0.
		cOutput.encodeStringElement(descriptor, 0, value.imageBase64)
		cOutput.endStructure(descriptor)
	}
}
