package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.UnknownFieldException
import unnamed.CancellationPolicyType3
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.jai
import unnamed.p07
import unnamed.r16

/**
 * Serializer for CancellationPolicy. type is element 0, taken from childSerializers, and text is
 * element 1.
 */
object CancellationPolicySerializer :
	cw8<DetailedAvailabilityResponse.CancellationPolicy> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.CancellationPolicy",
			this,
			2,
		).also { pluginClassDesc ->
			pluginClassDesc.j("type", false)
			pluginClassDesc.j("text", false)
		}

	override fun b(): Array<efa<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.CancellationPolicy.childSerializers[0].value,
			jai.a
		)
	}

	override fun deserialize(decoder: r16): DetailedAvailabilityResponse.CancellationPolicy {

		val descriptor = this.descriptor
		val d = decoder.c(descriptor)
		val s = DetailedAvailabilityResponse.CancellationPolicy.childSerializers
		var flag0 = true
		var bitMask0 = 0
		var local0: CancellationPolicyType3? = null
		var local1: String? = null
		while (flag0) {
			when (val i = d.w(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.y(descriptor, i, s[i].value, local0) as CancellationPolicyType3?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					local1 = d.i(descriptor, i)
					bitMask0 = bitMask0 or 0x2	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		// If only text is decoded, seen0 is 0x2 and type stays null.
		d.b(descriptor)
		return DetailedAvailabilityResponse.CancellationPolicy(
			seen0 = bitMask0,
			type = local0,
			text = local1,
			
		)
	}

	override fun serialize(encoder: p07, value: DetailedAvailabilityResponse.CancellationPolicy) {
		val descriptor = this.descriptor
		val c = encoder.c(descriptor)
		val s = DetailedAvailabilityResponse.CancellationPolicy.childSerializers

		// Both elements are written in index order; deserialize accepts them in any order.
		c.k(descriptor, 0, s[0].value, value.type)
		c.p(descriptor, 1, value.text)

		c.b(descriptor)
	}


}
