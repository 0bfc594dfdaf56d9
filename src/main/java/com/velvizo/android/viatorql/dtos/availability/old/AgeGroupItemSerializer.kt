/*
 * Converts DetailedAvailabilityResponse.AgeGroupItem to and from kotlinx.serialization formats as
 * a structure of three elements: count at index 0, price at index 1 and group at index 2. The
 * descriptor fixes those indices, and deserialize, serialize and childSerializers all use the same
 * numbering. Price always goes through MoneySerializer. The group serializer is looked up in the
 * item's shared childSerializers table.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.UnknownFieldException
import unnamed.MoneySerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AgeGroupItemSerializer :
	GeneratedSerializer<DetailedAvailabilityResponse.AgeGroupItem> {
	/**
	 * Every element is added as non-optional, and the order of the addElement calls sets the
	 * indices used below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.AgeGroupItem",
			this,
			3,
		).also { pluginClassDesc ->
			pluginClassDesc.addElement("count", false)
			pluginClassDesc.addElement("price", false)
			pluginClassDesc.addElement("group", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			IntSerializer,
			MoneySerializer,
			DetailedAvailabilityResponse.AgeGroupItem.childSerializers[2].value
		)
	}

	override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.AgeGroupItem {

		val descriptor = this.descriptor
		val d = decoder.beginStructure(descriptor)
		// This is the shared per-index serializer table, and only index 2 is read from it here.
		val s = DetailedAvailabilityResponse.AgeGroupItem.childSerializers
		var flag0 = true
		// Bit n is set when element n is read, so an input holding only count and group gives 0x1
		// or 0x4 = 5.
		var bitMask0 = 0
		var local0 = 0
		var local1: Money? = null
		var local2: AgeGroup? = null
		while (flag0) {
			when (val i = d.decodeElementIndex(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.decodeIntElement(descriptor, i)
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					// The value read so far is handed back to the decoder in case the price
					// element appears more than once.
					local1 = d.decodeSerializableElement(descriptor, i, MoneySerializer, local1) as Money?
					bitMask0 = bitMask0 or 0x2	
				}
				2 -> {
					local2 = d.decodeSerializableElement(descriptor, i, s[i].value, local2) as AgeGroup?
					bitMask0 = bitMask0 or 0x4	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.endStructure(descriptor)
		// The mask goes in as seen0 alongside the decoded values, which stay 0 or null for
		// elements that never appeared.
		return DetailedAvailabilityResponse.AgeGroupItem(
			seen0 = bitMask0,
			count = local0,
			price = local1,
			group = local2,
			
		)
	}

	override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.AgeGroupItem) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.AgeGroupItem.childSerializers

		c.encodeIntElement(descriptor, 0, value.count)
		c.encodeSerializableElement(descriptor, 1, MoneySerializer, value.price)
		c.encodeSerializableElement(descriptor, 2, s[2].value, value.group)

		c.endStructure(descriptor)
	}


}
