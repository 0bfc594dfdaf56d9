/*
 * Converts DetailedAvailabilityResponse.TimedOption to and from kotlinx.serialization formats as
 * four required elements: items, title, description and pricingPackage at indices 0 to 3. The item
 * list and pricing package serializers come from entries 0 and 3 of the option's shared
 * childSerializers table, and the two texts use the string element calls. deserialize accepts
 * elements in whatever order the decoder reports them and records each one in a bit mask.
 * serialize writes all four in index order.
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

object TimedOptionSerializer2 :
	GeneratedSerializer<DetailedAvailabilityResponse.TimedOption> {
	/**
	 * The order of the addElement calls fixes indices 0 to 3, which the decode branches and encode
	 * calls rely on.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.TimedOption",
			this,
			4,
		).also { pluginClassDesc ->
			pluginClassDesc.addElement("items", false)
			pluginClassDesc.addElement("title", false)
			pluginClassDesc.addElement("description", false)
			pluginClassDesc.addElement("pricingPackage", false)
		}

	/**
	 * Entries 0 and 3 are the same table entries that deserialize and serialize use, so all three
	 * agree on the list and package serializers.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.TimedOption.childSerializers[0].value,
			StringSerializer,
			StringSerializer,
			DetailedAvailabilityResponse.TimedOption.childSerializers[3].value
		)
	}

	override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.TimedOption {

		val descriptor = this.descriptor
		val d = decoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.TimedOption.childSerializers
		var flag0 = true
		// For example, an input with items, title and pricingPackage but no description gives 0x1
		// or 0x2 or 0x8 = 11.
		var bitMask0 = 0
		var local0: List<DetailedAvailabilityResponse.Item>? = null
		var local1: String? = null
		var local2: String? = null
		var local3: PricingPackage? = null
		while (flag0) {
			when (val i = d.decodeElementIndex(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					// The list decoded so far is handed back to the decoder in case the items
					// element appears again.
					local0 = d.decodeSerializableElement(descriptor, i, s[i].value, local0) as List<DetailedAvailabilityResponse.Item>?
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
		// Elements that were never seen stay null, and their bits stay clear in seen0.
		return DetailedAvailabilityResponse.TimedOption(
			seen0 = bitMask0,
			items = local0,
			title = local1,
			description = local2,
			pricingPackage = local3,
			
		)
	}

	override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.TimedOption) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.TimedOption.childSerializers

		c.encodeSerializableElement(descriptor, 0, s[0].value, value.items)
		c.encodeStringElement(descriptor, 1, value.title)
		c.encodeStringElement(descriptor, 2, value.description)
		c.encodeSerializableElement(descriptor, 3, s[3].value, value.pricingPackage)

		c.endStructure(descriptor)
	}


}
