/*
 * Converts a FixedAmendmentOption to and from an eight-element structure: the inherited id, a tour
 * option, an optional price difference, four booleans and a nullable total price. Deserialize
 * gathers the elements it finds into locals and a bit mask and passes both, in descriptor order,
 * to the constructor. Serialize first lets AmendBookingOption write the id and then writes indices
 * 1 to 7 itself. The descriptor, childSerializers, the decode branches and the encode calls all
 * share the element indices, so adding or moving an element means changing all four.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption.FixedAmendmentOption
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.MoneySerializer
import unnamed.TourOptionPriceDifferenceSerializer
import unnamed.TourOptionSerializer

object FixedAmendmentOptionSerializer : GeneratedSerializer<AmendBookingOption.FixedAmendmentOption> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingOption.FixedAmendmentOption", this, 8).apply {
		addElement("id", isOptional = true)                 // index = 0
		addElement("tourOption")                           // index = 1
		addElement("priceDifference", isOptional = true)   // index = 2
		addElement("available")                            // index = 3
		addElement("isSelectedByDefault")                  // index = 4
		addElement("isExpanded")                           // index = 5
		addElement("rnplRequired")                         // index = 6
		addElement("totalRnplPrice")                       // index = 7
	}

	/**
	 * Entries follow descriptor order; only the price difference and total price are wrapped as
	 * nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer,
		TourOptionSerializer,
		TourOptionPriceDifferenceSerializer.nullable,
		BooleanSerializer,
		BooleanSerializer,
		BooleanSerializer,
		BooleanSerializer,
		MoneySerializer.nullable
	)

	override fun deserialize(decoder: Decoder): FixedAmendmentOption {
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)

		var index: Int
		// one bit per element that was present in the input
		var seen = 0
		var id: String? = null
		var tourOption: TourOption? = null
		var priceDifference: TourOptionPriceDifference? = null
		// The four flags start false, so an absent flag and an explicit false give the same value
		// and differ only in the mask bit.
		var available = false
		var isSelectedByDefault = false
		var isExpanded = false
		var rnplRequired = false
		var totalRnplPrice: Money? = null

		loop@ while (true) {
			index = dec.decodeElementIndex(descriptor)
			when (index) {
				DECODE_DONE -> break@loop
				0 -> {
					// id is read as a plain string, unlike the nullable price difference and total
					// price; a repeated key overwrites the earlier value.
					id = dec.decodeStringElement(descriptor, index)
					seen = seen or 1
				}
				1 -> {
					tourOption = dec.decodeSerializableElement(descriptor, index, TourOptionSerializer, tourOption)
					seen = seen or 2
				}
				2 -> {
					priceDifference = dec.decodeNullableSerializableElement(descriptor, index, TourOptionPriceDifferenceSerializer, priceDifference)
					seen = seen or 4
				}
				3 -> {
					available = dec.decodeBooleanElement(descriptor, index)
					seen = seen or 8
				}
				4 -> {
					isSelectedByDefault = dec.decodeBooleanElement(descriptor, index)
					seen = seen or 0x10
				}
				5 -> {
					isExpanded = dec.decodeBooleanElement(descriptor, index)
					seen = seen or 0x20
				}
				6 -> {
					rnplRequired = dec.decodeBooleanElement(descriptor, index)
					seen = seen or 0x40
				}
				7 -> {
					totalRnplPrice = dec.decodeNullableSerializableElement(descriptor, index, MoneySerializer, totalRnplPrice)
					seen = seen or 0x80
				}
				else -> throw UnknownFieldException(index)
			}
		}

		dec.endStructure(descriptor)

		// For example, an input with only tourOption, available and totalRnplPrice gives seen = 2
		// or 8 or 0x80 = 0x8A, leaving id and priceDifference null and the other three flags
		// false.
		return FixedAmendmentOption(
			seen,
			id,
			tourOption,
			priceDifference,
			available,
			isSelectedByDefault,
			isExpanded,
			rnplRequired,
			totalRnplPrice
		)
	}

	override fun serialize(encoder: Encoder, value: FixedAmendmentOption) {
		val cOutput = encoder.beginStructure(descriptor)
		// writes the inherited id element
		AmendBookingOption.`write$Self`(value, cOutput, descriptor)
		cOutput.encodeSerializableElement(descriptor, 1, TourOptionSerializer, value.tourOption)
		// The price difference is written only when the format asks for defaults or the value is
		// non-null, so a null one can be left out of the output entirely.
		if(cOutput.shouldEncodeElementDefault(descriptor, 2) || value.priceDifference != null)
			cOutput.encodeNullableSerializableElement(descriptor, 2, TourOptionPriceDifferenceSerializer, value.priceDifference)
		cOutput.encodeBooleanElement(descriptor, 3, value.available)
		cOutput.encodeBooleanElement(descriptor, 4, value.isSelectedByDefault)
		cOutput.encodeBooleanElement(descriptor, 5, value.isExpanded)
		cOutput.encodeBooleanElement(descriptor, 6, value.rnplRequired)
		// totalRnplPrice has no such check and is written even when null.
		cOutput.encodeNullableSerializableElement(descriptor, 7, MoneySerializer, value.totalRnplPrice)
		cOutput.endStructure(descriptor)
	}
}
