/*
 * Converts DetailedAvailabilityResponse.CancellationPolicy to and from kotlinx.serialization
 * formats as two required elements, with type at index 0 and text at index 1. The type uses the
 * serializer at index 0 of the policy's shared childSerializers table, and text uses the string
 * element calls. deserialize accepts the elements in whatever order the decoder reports them and
 * records which ones were seen in a bit mask. serialize writes both in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.UnknownFieldException
import unnamed.CancellationPolicyType3
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CancellationPolicySerializer :
	GeneratedSerializer<DetailedAvailabilityResponse.CancellationPolicy> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.CancellationPolicy",
			this,
			2,
		).also { pluginClassDesc ->
			pluginClassDesc.addElement("type", false)
			pluginClassDesc.addElement("text", false)
		}

	/**
	 * Index 0 comes from the shared table and index 1 is the string serializer, matching the
	 * descriptor order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			DetailedAvailabilityResponse.CancellationPolicy.childSerializers[0].value,
			StringSerializer
		)
	}

	override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.CancellationPolicy {

		val descriptor = this.descriptor
		val d = decoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.CancellationPolicy.childSerializers
		var flag0 = true
		var bitMask0 = 0
		// Both values stay null until their element is decoded, so an absent element reaches the
		// constructor as null with its bit clear.
		var local0: CancellationPolicyType3? = null
		var local1: String? = null
		while (flag0) {
			when (val i = d.decodeElementIndex(descriptor)) {
				// -1 marks the end of the decoded elements
				-1 -> flag0 = false
				0 -> {
					local0 = d.decodeSerializableElement(descriptor, i, s[i].value, local0) as CancellationPolicyType3?
					bitMask0 = bitMask0 or 0x1	
				}
				1 -> {
					// The string is read directly rather than through a serializer, so no earlier
					// value is passed.
					local1 = d.decodeStringElement(descriptor, i)
					bitMask0 = bitMask0 or 0x2	
				}
				else -> throw UnknownFieldException(i)
			}
		}
		d.endStructure(descriptor)
		// When both elements are present, seen0 is 0x1 or 0x2 = 3; when only text is present, it
		// is 2.
		return DetailedAvailabilityResponse.CancellationPolicy(
			seen0 = bitMask0,
			type = local0,
			text = local1,
			
		)
	}

	override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.CancellationPolicy) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		val s = DetailedAvailabilityResponse.CancellationPolicy.childSerializers

		c.encodeSerializableElement(descriptor, 0, s[0].value, value.type)
		c.encodeStringElement(descriptor, 1, value.text)

		c.endStructure(descriptor)
	}


}
