/*
 * Reads and writes Durations with kotlinx.serialization as a structure holding one required
 * element, "values", which uses the serializer at Durations.serializers[0]. Decoding collects the
 * list and a bitmask of the indices it read, then passes both to the Durations constructor.
 * Encoding writes the list as element 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.search

import com.velvizo.android.viatorql.dtos.search.SearchFilter.Durations
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DurationsSerializer : GeneratedSerializer<Durations> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchFilter.Durations", this, 1).apply {
		addElement("values", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Durations.serializers[0].value)

	override fun deserialize(decoder: Decoder): Durations {
		val composite = decoder.beginStructure(descriptor)
		var presentFields = 0
		var values: List<DurationFilterValue>? = null

		var index = 0
		// The loop stops when decodeElementIndex returns -1, and any index other than 0 throws
		// UnknownFieldException.
		loop@while (index != -1) {
			index = composite.decodeElementIndex(descriptor)
			when (index) {
				0 -> {
					presentFields = presentFields or 1
					// Bit 1 records that values was read. The current list goes in as the previous
					// value, so a repeated element sees the earlier result.
					values = composite.decodeSerializableElement(descriptor, 0, Durations.serializers[0].value, values) as List<DurationFilterValue>?
				}

				-1 -> break@loop

				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		return Durations(presentFields, values)
	}

	override fun serialize(encoder: Encoder, value: Durations) {
		val composite = encoder.beginStructure(this.descriptor)

		composite.encodeSerializableElement(descriptor, 0, Durations.serializers[0].value, value.values)
		composite.endStructure(this.descriptor)
	}
}
