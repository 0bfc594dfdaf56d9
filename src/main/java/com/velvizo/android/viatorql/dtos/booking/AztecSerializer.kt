/*
 * Converts the Aztec barcode variant to and from any kotlinx.serialization format as a structure
 * with one string element, imageBase64, at index 0. The descriptor, deserialize and serialize all
 * address that element by index 0, so they must change together.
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

object AztecSerializer : GeneratedSerializer<BookingTicket.Barcode.Aztec> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.Aztec", this, 1).apply {
		addElement("imageBase64")
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer
	)

	override fun deserialize(decoder: Decoder): BookingTicket.Barcode.Aztec {
		// The structure opened here is closed by endStructure only after the loop reaches
		// DECODE_DONE, so the format can finish the object.
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)

		var index: Int
		// 1 once the single element was present in the input
		var seen = 0
		var imageBase64: String? = null

		loop@ while (true) {
			index = dec.decodeElementIndex(descriptor)
			// Indices may arrive in any order and may repeat; a repeated imageBase64 replaces the
			// earlier value, and an index outside the descriptor aborts with
			// UnknownFieldException.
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

		// The presence flag goes in ahead of the field, so an input without imageBase64 reaches
		// the constructor as seen 0 with a null string.
		return BookingTicket.Barcode.Aztec(
				seen,
				imageBase64
		)
	}

	override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.Aztec) {
		val cOutput = encoder.beginStructure(descriptor)
		cOutput.encodeStringElement(descriptor, 0, value.imageBase64)
		cOutput.endStructure(descriptor)
	}
}
