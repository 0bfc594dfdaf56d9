package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.UnknownFieldException
import unnamed.MoneySerializer
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.p07
import unnamed.r16
import unnamed.vy9

/**
 * Serializer for AgeGroupItem. The element order is count, price, group, at indices 0, 1 and 2.
 */
object AgeGroupItemSerializer :
	cw8<DetailedAvailabilityResponse.AgeGroupItem> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.AgeGroupItem",
			this,
			3,
		).also { pluginClassDesc ->
			pluginClassDesc.j("count", false)
			pluginClassDesc.j("price", false)
			pluginClassDesc.j("group", false)
		}

	override fun b(): Array<efa<*>> {
		return arrayOf(
			vy9.a,
			MoneySerializer,
			DetailedAvailabilityResponse.AgeGroupItem.childSerializers[2].value
		)
	}

	override fun deserialize(decoder: r16): DetailedAvailabilityResponse.AgeGroupItem {

		val descriptor = this.descriptor
		val d = decoder.c(descriptor)
		val s = DetailedAvailabilityResponse.AgeGroupItem.childSerializers
		var flag0 = true
		var bitMask0 = 0
		// count is an Int starting at 0, so a missing count decodes as 0 with bit 0x1 unset. For
		// example, only price and group give seen0 = 0x6.
		var local0 = 0
		var local1: Money? = null
		var local2: AgeGroup? = null
		while (flag0) {
			when (val i = d.w(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.l(descriptor, i)
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					local1 = d.y(descriptor, i, MoneySerializer, local1) as Money?
					bitMask0 = bitMask0 or 0x2	
				}
				2 -> {
					local2 = d.y(descriptor, i, s[i].value, local2) as AgeGroup?
					bitMask0 = bitMask0 or 0x4	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.b(descriptor)
		return DetailedAvailabilityResponse.AgeGroupItem(
			seen0 = bitMask0,
			count = local0,
			price = local1,
			group = local2,
			
		)
	}

	override fun serialize(encoder: p07, value: DetailedAvailabilityResponse.AgeGroupItem) {
		val descriptor = this.descriptor
		val c = encoder.c(descriptor)
		val s = DetailedAvailabilityResponse.AgeGroupItem.childSerializers

		// Here the index comes first and the descriptor last, unlike the k calls below.
		c.B(0, value.count, descriptor)
		c.k(descriptor, 1, MoneySerializer, value.price)
		c.k(descriptor, 2, s[2].value, value.group)

		c.b(descriptor)
	}


}
