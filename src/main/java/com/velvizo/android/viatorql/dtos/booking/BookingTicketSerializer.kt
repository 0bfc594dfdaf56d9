/*
 * Converts a BookingTicket to and from a five-element structure: code, barcode, traveller,
 * travellerAgeGroupCounts and googleWalletPassUrl, at indices 0 to 4. The barcode and
 * age-group-count serializers are read from BookingTicket.childSerializers in childSerializers,
 * deserialize and serialize alike, so all three paths use the same element serializers; the other
 * three are named directly. Deserialize collects the elements it finds into locals and a bit mask
 * and hands both to the BookingTicket constructor, while serialize writes all five elements back
 * in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.BookingTravellerSerializer

object BookingTicketSerializer : GeneratedSerializer<BookingTicket> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket", this, 5).apply {
		addElement("code")
		addElement("barcode")
		addElement("traveller")
		addElement("travellerAgeGroupCounts")
		addElement("googleWalletPassUrl")
	}

    /**
     * Four of the five entries are wrapped in nullable; only travellerAgeGroupCounts at index 3 is
     * not, matching the non-nullable decode and encode calls used for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BookingTicket.childSerializers

        return arrayOf(
                StringSerializer.nullable, // code
                childSerializers[1].value.nullable, // barcode
                BookingTravellerSerializer.nullable, // traveller
                childSerializers[3].value, // travellerAgeGroupCounts
                StringSerializer.nullable // googleWalletPassUrl
            )
    }

    override fun deserialize(decoder: Decoder): BookingTicket {
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        val childSerializers = BookingTicket.childSerializers

		var index: Int
		// one bit per element that was present in the input
		var seen = 0
        var code: String? = null
        var barcode: Barcode? = null
        var traveller: BookingTraveller? = null
        var travellerAgeGroupCounts: List<AgeGroupCount>? = null
        var googleWalletPassUrl: String? = null

		loop@ while (true) {
			index = dec.decodeElementIndex(descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					code = dec.decodeNullableSerializableElement(descriptor, index, StringSerializer, code)
					seen = seen or 1
				}
				1 -> {
					// The shared serializer's result is untyped, so it is cast back to Barcode?;
					// the value decoded so far is handed over as the previous value when the key
					// repeats.
					barcode = dec.decodeNullableSerializableElement(descriptor, index, childSerializers[1].value, barcode) as Barcode?
					seen = seen or 2
				}
				2 -> {
					traveller = dec.decodeNullableSerializableElement(descriptor, index, BookingTravellerSerializer, traveller)
					seen = seen or 4
				}
				3 -> {
					// Index 3 is decoded without the nullable wrapper; if the element never
					// appears the local stays null and bit 8 stays clear.
					travellerAgeGroupCounts = dec.decodeSerializableElement(descriptor, index, childSerializers[3].value, travellerAgeGroupCounts) as List<AgeGroupCount>
					seen = seen or 8
				}
				4 -> {
					googleWalletPassUrl = dec.decodeNullableSerializableElement(descriptor, index, StringSerializer, googleWalletPassUrl)
					seen = seen or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}

		dec.endStructure(descriptor)

		// The constructor takes the mask first and then the fields in its own order (barcode,
		// traveller, code, URL, counts), not descriptor order; e.g. an input with only code and
		// traveller yields seen = 1 or 4 = 5 and null for the other three.
		return BookingTicket(
            seen,
            barcode,
            traveller,
            code,
            googleWalletPassUrl,
            travellerAgeGroupCounts
		)
	}

	override fun serialize(encoder: Encoder, value: BookingTicket) {
		val cOutput = encoder.beginStructure(descriptor)
        val childSerializers = BookingTicket.childSerializers

        // Elements are written in descriptor order with no default check, so a null code, barcode,
        // traveller or URL is still handed to the encoder as null.
        cOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.code)
		cOutput.encodeNullableSerializableElement(descriptor, 1, childSerializers[1].value, value.barcode)
        cOutput.encodeNullableSerializableElement(descriptor, 2, BookingTravellerSerializer, value.traveller)
        cOutput.encodeSerializableElement(descriptor, 3, childSerializers[3].value, value.travellerAgeGroupCounts)
        cOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.googleWalletPassUrl)
        cOutput.endStructure(descriptor)
	}
}
