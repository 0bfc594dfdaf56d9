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
 * Serializer for FixedOption. Unlike TimedOption, element 0 is a single item encoded with
 * ItemSerializer, not a list taken from childSerializers.
 */
object FixedOptionSerializer2 :
	cw8<DetailedAvailabilityResponse.FixedOption> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.FixedOption",
			this,
			4,
		).also { pluginClassDesc ->
			pluginClassDesc.j("item", false)
			pluginClassDesc.j("title", false)
			pluginClassDesc.j("description", false)
			pluginClassDesc.j("pricingPackage", false)
		}

	/**
	 * The entry order must match the element indices: item, title, description, pricingPackage.
	 */
	override fun b(): Array<efa<*>> {
		return arrayOf(
			ItemSerializer,
			jai.a,
			jai.a,
			DetailedAvailabilityResponse.FixedOption.childSerializers[3].value
		)
	}

	override fun deserialize(decoder: r16): DetailedAvailabilityResponse.FixedOption {

		val descriptor = this.descriptor
		val d = decoder.c(descriptor)
		val s = DetailedAvailabilityResponse.FixedOption.childSerializers
		var flag0 = true
		var bitMask0 = 0
		var local0: DetailedAvailabilityResponse.Item? = null
		var local1: String? = null
		var local2: String? = null
		var local3: PricingPackage? = null
		while (flag0) {
			when (val i = d.w(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.y(descriptor, i, ItemSerializer, local0) as DetailedAvailabilityResponse.Item?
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
					// With all four elements present, seen0 is 0x1 | 0x2 | 0x4 | 0x8 = 0xF.
					local3 = d.y(descriptor, i, s[i].value, local3) as PricingPackage?
					bitMask0 = bitMask0 or 0x8	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.b(descriptor)
		return DetailedAvailabilityResponse.FixedOption(
			seen0 = bitMask0,
			item = local0,
			title = local1,
			description = local2,
			pricingPackage = local3,
			
		)
	}

	override fun serialize(encoder: p07, value: DetailedAvailabilityResponse.FixedOption) {
		val descriptor = this.descriptor
		val c = encoder.c(descriptor)
		val s = DetailedAvailabilityResponse.FixedOption.childSerializers

		// Elements are written in index order, 0 to 3.
		c.k(descriptor, 0, ItemSerializer, value.item)
		c.p(descriptor, 1, value.title)
		c.p(descriptor, 2, value.description)
		c.k(descriptor, 3, s[3].value, value.pricingPackage)

		c.b(descriptor)
	}


}
