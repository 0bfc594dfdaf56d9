/*
 * Converts DetailedAvailabilityResponse to and from kotlinx.serialization formats as two elements:
 * the option list at index 0 and the pricing disclaimer at index 1. The list serializer comes from
 * the response's shared childSerializers table. The disclaimer goes through
 * PricingDisclaimerSerializer with null allowed. deserialize gathers elements in whatever order
 * the decoder yields them, marks each one in a bit mask, and passes the mask and values to the
 * constructor. serialize writes both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object DetailedAvailabilityResponseSerializer :
	GeneratedSerializer<DetailedAvailabilityResponse> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse",
			this,
			2,
		).also { pluginClassDesc ->
			pluginClassDesc.addElement("productOptions", false)
			pluginClassDesc.addElement("pricingDisclaimer", false)
		}

	/**
	 * Wrapping PricingDisclaimerSerializer with nullable lets the disclaimer element hold an
	 * explicit null, matching the nullable decode and encode calls below.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.childSerializers[0].value,
			PricingDisclaimerSerializer.nullable
		)
	}

	override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse {

		val descriptor = this.descriptor
		val d = decoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.childSerializers
		var flag0 = true
		var bitMask0 = 0
		var local0: List<DetailedAvailabilityResponse.Option>? = null
		var local1: DetailedAvailabilityResponse.PricingDisclaimer? = null
		while (flag0) {
			when (val i = d.decodeElementIndex(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.decodeSerializableElement(descriptor, i, s[i].value, local0) as List<DetailedAvailabilityResponse.Option>?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					// An explicit null in the input leaves local1 null but still sets bit 0x2, so
					// the mask tells a present null apart from a missing element.
					local1 = d.decodeNullableSerializableElement(descriptor, i, PricingDisclaimerSerializer, local1) as DetailedAvailabilityResponse.PricingDisclaimer?
					bitMask0 = bitMask0 or 0x2	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.endStructure(descriptor)
		// For example, an input holding only productOptions gives seen0 = 1 and pricingDisclaimer
		// = null.
		return DetailedAvailabilityResponse(
			seen0 = bitMask0,
			productOptions = local0,
			pricingDisclaimer = local1,
			
		)
	}

	override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.childSerializers

		c.encodeSerializableElement(descriptor, 0, s[0].value, value.productOptions)
		c.encodeNullableSerializableElement(descriptor, 1, PricingDisclaimerSerializer, value.pricingDisclaimer)

		c.endStructure(descriptor)
	}


}
