/*
 * Converts DetailedAvailabilityResponse.FixedOption to and from kotlinx.serialization formats as
 * four required elements: item, title, description and pricingPackage at indices 0 to 3. The item
 * goes through ItemSerializer and the two texts use the string element calls. The pricing package
 * uses index 3 of the option's shared childSerializers table. The descriptor, childSerializers,
 * the decode branches and the encode calls all share this numbering, so adding or moving an
 * element means changing each of them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FixedOptionSerializer2 :
	GeneratedSerializer<DetailedAvailabilityResponse.FixedOption> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.FixedOption",
			this,
			4,
		).also { pluginClassDesc ->
			pluginClassDesc.addElement("item", false)
			pluginClassDesc.addElement("title", false)
			pluginClassDesc.addElement("description", false)
			pluginClassDesc.addElement("pricingPackage", false)
		}

	/**
	 * There is one serializer per descriptor index, in the same order as the addElement calls
	 * above.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			ItemSerializer,
			StringSerializer,
			StringSerializer,
			DetailedAvailabilityResponse.FixedOption.childSerializers[3].value
		)
	}

	override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.FixedOption {

		val descriptor = this.descriptor
		val d = decoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.FixedOption.childSerializers
		var flag0 = true
		// Bits 0x1, 0x2, 0x4 and 0x8 stand for indices 0 to 3, so a complete input sets all four
		// and gives 15.
		var bitMask0 = 0
		var local0: DetailedAvailabilityResponse.Item? = null
		var local1: String? = null
		var local2: String? = null
		var local3: PricingPackage? = null
		while (flag0) {
			when (val i = d.decodeElementIndex(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					// ItemSerializer is used directly here rather than through the table, matching
					// index 0 in childSerializers.
					local0 = d.decodeSerializableElement(descriptor, i, ItemSerializer, local0) as DetailedAvailabilityResponse.Item?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					local1 = d.decodeStringElement(descriptor, i)
					bitMask0 = bitMask0 or 0x2	
				}
				2 -> {
					local2 = d.decodeStringElement(descriptor, i)
					bitMask0 = bitMask0 or 0x4	
				}
				3 -> {
					local3 = d.decodeSerializableElement(descriptor, i, s[i].value, local3) as PricingPackage?
					bitMask0 = bitMask0 or 0x8	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.endStructure(descriptor)
		// Elements missing from the input reach the constructor as null with their bits clear in
		// seen0; a missing title alone gives 13.
		return DetailedAvailabilityResponse.FixedOption(
			seen0 = bitMask0,
			item = local0,
			title = local1,
			description = local2,
			pricingPackage = local3,
			
		)
	}

	override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.FixedOption) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.FixedOption.childSerializers

		// Writes run in index order 0 to 3, and the pricing package uses the same table entry as
		// the decode branch for index 3.
		c.encodeSerializableElement(descriptor, 0, ItemSerializer, value.item)
		c.encodeStringElement(descriptor, 1, value.title)
		c.encodeStringElement(descriptor, 2, value.description)
		c.encodeSerializableElement(descriptor, 3, s[3].value, value.pricingPackage)

		c.endStructure(descriptor)
	}


}
