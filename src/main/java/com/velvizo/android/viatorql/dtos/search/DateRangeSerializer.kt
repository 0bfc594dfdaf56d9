/*
 * Reads and writes DateRange with kotlinx.serialization as a structure of two required, nullable
 * LocalDate elements: startDate at index 0 and endDate at index 1, both through
 * LocalDateSerializer. Decoding records which indices it read in a bitmask and passes the mask
 * with both dates to the DateRange constructor. Encoding writes both elements, nulls included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.search

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.search.SearchFilter.DateRange
import java.time.LocalDate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object DateRangeSerializer : GeneratedSerializer<DateRange> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchFilter.DateRange", this, 2).apply {
		addElement("startDate", false)
		addElement("endDate", false)
	}

	/**
	 * This order must match the element indices added to the descriptor above, and the nullable
	 * wrapper lets each date be null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LocalDateSerializer.nullable, LocalDateSerializer.nullable)

	override fun deserialize(decoder: Decoder): DateRange {
		val composite = decoder.beginStructure(descriptor)
		var presentFields = 0
		var startDate: LocalDate? = null
		var endDate: LocalDate? = null

		var index = 0
		// The loop ends when decodeElementIndex returns -1, and an index other than 0 or 1 throws
		// UnknownFieldException.
		loop@while (index != -1) {
			index = composite.decodeElementIndex(descriptor)
			when (index) {
				0 -> {
					presentFields = presentFields or 1
					startDate = composite.decodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, startDate)
				}

				1 -> {
					presentFields = presentFields or 2
					endDate = composite.decodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, endDate)
				}

				-1 -> break@loop

				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		// Bit 1 marks startDate and bit 2 marks endDate. For example, input holding only endDate
		// gives presentFields = 2 and leaves startDate null.
		return DateRange(presentFields, startDate, endDate)
	}

	override fun serialize(encoder: Encoder, value: DateRange) {
		val composite = encoder.beginStructure(this.descriptor)

		composite.encodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, value.startDate)
		composite.encodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, value.endDate)
		composite.endStructure(this.descriptor)
	}
}
