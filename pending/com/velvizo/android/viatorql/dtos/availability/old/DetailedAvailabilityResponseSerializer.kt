package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.UnknownFieldException
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.l73
import unnamed.p07
import unnamed.r16

/**
 * Serializer for DetailedAvailabilityResponse. productOptions is element 0 and pricingDisclaimer
 * is element 1, matching the indices used below.
 */
object DetailedAvailabilityResponseSerializer :
	cw8<DetailedAvailabilityResponse> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse",
			this,
			2,
		).also { pluginClassDesc ->
			pluginClassDesc.j("productOptions", false)
			pluginClassDesc.j("pricingDisclaimer", false)
		}

	/**
	 * Element 1 goes through l73.c around PricingDisclaimerSerializer rather than a
	 * childSerializers slot. The parcel creator also lets this field be null.
	 */
	override fun b(): Array<efa<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.childSerializers[0].value,
			l73.c(PricingDisclaimerSerializer)
		)
	}

	override fun deserialize(decoder: r16): DetailedAvailabilityResponse {

		val descriptor = this.descriptor
		val d = decoder.c(descriptor)
		val s = DetailedAvailabilityResponse.childSerializers
		var flag0 = true
		var bitMask0 = 0
		var local0: List<DetailedAvailabilityResponse.ProductOption>? = null
		var local1: DetailedAvailabilityResponse.PricingDisclaimer? = null
		while (flag0) {
			when (val i = d.w(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.y(descriptor, i, s[i].value, local0) as List<DetailedAvailabilityResponse.ProductOption>?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					// Element 1 uses n here and q in serialize, instead of the y/k pair used for
					// element 0, so keep each pair matched. With both elements present, seen0 is
					// 0x3.
					local1 = d.n(descriptor, i, PricingDisclaimerSerializer, local1) as DetailedAvailabilityResponse.PricingDisclaimer?
					bitMask0 = bitMask0 or 0x2	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.b(descriptor)
		return DetailedAvailabilityResponse(
			seen0 = bitMask0,
			productOptions = local0,
			pricingDisclaimer = local1,
			
		)
	}

	override fun serialize(encoder: p07, value: DetailedAvailabilityResponse) {
		val descriptor = this.descriptor
		val c = encoder.c(descriptor)
		val s = DetailedAvailabilityResponse.childSerializers

		c.k(descriptor, 0, s[0].value, value.productOptions)
		c.q(descriptor, 1, PricingDisclaimerSerializer, value.pricingDisclaimer)

		c.b(descriptor)
	}


}
