package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import kotlinx.serialization.UnknownFieldException
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.jai
import unnamed.p07
import unnamed.r16

/**
 * Serializer for TimedOption. Element indices 0 to 3 follow the order of the names below, and they
 * must match the indices used in deserialize, serialize and b().
 */
object TimedOptionSerializer2 :
	cw8<DetailedAvailabilityResponse.TimedOption> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.TimedOption",
			this,
			4,
		).also { pluginClassDesc ->
			pluginClassDesc.j("items", false)
			pluginClassDesc.j("title", false)
			pluginClassDesc.j("description", false)
			pluginClassDesc.j("pricingPackage", false)
		}

	/**
	 * One entry per element, in index order. Entries 0 and 3 come from
	 * TimedOption.childSerializers, so that table must keep the same slots.
	 */
	override fun b(): Array<efa<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.TimedOption.childSerializers[0].value,
			jai.a,
			jai.a,
			DetailedAvailabilityResponse.TimedOption.childSerializers[3].value
		)
	}

	override fun deserialize(decoder: r16): DetailedAvailabilityResponse.TimedOption {

		val descriptor = this.descriptor
		val d = decoder.c(descriptor)
		val s = DetailedAvailabilityResponse.TimedOption.childSerializers
		var flag0 = true
		var bitMask0 = 0
		var local0: List<DetailedAvailabilityResponse.Item>? = null
		var local1: String? = null
		var local2: String? = null
		var local3: PricingPackage? = null
		// Elements may arrive in any order, and each branch sets its own bit. For example, items
		// and pricingPackage alone give 0x1 or 0x8 = 0x9.
		while (flag0) {
			when (val i = d.w(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.y(descriptor, i, s[i].value, local0) as List<DetailedAvailabilityResponse.Item>?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					local1 = d.i(descriptor, i)
					bitMask0 = bitMask0 or 0x2	
				}
				2 -> {
					local2 = d.i(descriptor, i)
					bitMask0 = bitMask0 or 0x4	
				}
				3 -> {
					local3 = d.y(descriptor, i, s[i].value, local3) as PricingPackage?
					bitMask0 = bitMask0 or 0x8	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.b(descriptor)
		// seen0 tells the constructor which fields were present; any absent ones are still null
		// here.
		return DetailedAvailabilityResponse.TimedOption(
			seen0 = bitMask0,
			items = local0,
			title = local1,
			description = local2,
			pricingPackage = local3,
			
		)
	}

	override fun serialize(encoder: p07, value: DetailedAvailabilityResponse.TimedOption) {
		val descriptor = this.descriptor
		val c = encoder.c(descriptor)
		val s = DetailedAvailabilityResponse.TimedOption.childSerializers

		c.k(descriptor, 0, s[0].value, value.items)
		c.p(descriptor, 1, value.title)
		c.p(descriptor, 2, value.description)
		c.k(descriptor, 3, s[3].value, value.pricingPackage)

		c.b(descriptor)
	}


}
