/*
 * Reads and writes AdditionalFilters with kotlinx.serialization as a structure holding one
 * required element, "values", which uses the serializer at AdditionalFilters.serializers[0].
 * Decoding loops over element indices and records each index it reads in a bitmask. It then passes
 * the mask and the list to the AdditionalFilters constructor. Encoding writes the list as element
 * 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.search

import com.velvizo.android.viatorql.dtos.search.SearchFilter.AdditionalFilters
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AdditionalFiltersSerializer : GeneratedSerializer<AdditionalFilters> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchFilter.AdditionalFilters", this, 1).apply {
		addElement("values", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AdditionalFilters.serializers[0].value)

	override fun deserialize(decoder: Decoder): AdditionalFilters {
		val composite = decoder.beginStructure(descriptor)
		var presentFields = 0
		var values: List<AdditionalFilterValue>? = null

		var index = 0
		// decodeElementIndex returns -1 once the structure is finished. Any index other than 0
		// throws UnknownFieldException, so the loop accepts only the one element in the
		// descriptor.
		loop@while (index != -1) {
			index = composite.decodeElementIndex(descriptor)
			when (index) {
				0 -> {
					presentFields = presentFields or 1
					// The current list is passed in as the previous value, so a repeated element
					// is decoded with the earlier result available.
					values = composite.decodeSerializableElement(descriptor, 0, AdditionalFilters.serializers[0].value, values) as List<AdditionalFilterValue>?
				}

				-1 -> break@loop

				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		return AdditionalFilters(presentFields, values)
	}

	override fun serialize(encoder: Encoder, value: AdditionalFilters) {
		val composite = encoder.beginStructure(this.descriptor)

		composite.encodeSerializableElement(descriptor, 0, AdditionalFilters.serializers[0].value, value.values)
		composite.endStructure(this.descriptor)
	}
}
