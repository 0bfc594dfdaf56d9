/*
 * Reads and writes PriceRange with kotlinx.serialization as a structure of four required Int
 * elements at indices 0 to 3: minimumPermitted, minimumSelected, maximumPermitted and
 * maximumSelected. Only minimumPermitted is a plain Int, read and written with the primitive Int
 * calls. The other three are nullable and go through IntSerializer. Decoding builds a bitmask of
 * the indices it read and passes the mask with the four values to the PriceRange constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.search

import com.velvizo.android.viatorql.dtos.search.SearchFilter.PriceRange
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object PriceRangeSerializer : GeneratedSerializer<PriceRange> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchFilter.PriceRange", this, 4).apply {
		addElement("minimumPermitted", false)
		addElement("minimumSelected", false)
		addElement("maximumPermitted", false)
		addElement("maximumSelected", false)
	}

	/**
	 * The entries follow descriptor order, so the non-null serializer comes first, for
	 * minimumPermitted.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable)

	override fun deserialize(decoder: Decoder): PriceRange {
		val composite = decoder.beginStructure(descriptor)
		var presentFields = 0
		// This stays 0 if the input never supplies index 0, and the other three values stay null.
		var minimumPermitted = 0
		var minimumSelected: Int? = null
		var maximumPermitted: Int? = null
		var maximumSelected: Int? = null

		var index = 0
		// The loop ends when decodeElementIndex returns -1, and an index outside 0 to 3 throws
		// UnknownFieldException.
		loop@while (index != -1) {
			index = composite.decodeElementIndex(descriptor)
			when (index) {
				0 -> {
					presentFields = presentFields or 1
					minimumPermitted = composite.decodeIntElement(descriptor, 0)
				}

				1 -> {
					presentFields = presentFields or 2
					minimumSelected = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, minimumSelected)
				}

				2 -> {
					presentFields = presentFields or 4
					maximumPermitted = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, maximumPermitted)
				}

				3 -> {
					presentFields = presentFields or 8
					maximumSelected = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, maximumSelected)
				}

				-1 -> break@loop

				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		// Each index i sets bit 1 shl i. For example, reading indices 0, 1 and 3 gives 1 or 2 or 8
		// = 11, and maximumPermitted stays null.
		return PriceRange(presentFields, minimumPermitted, minimumSelected, maximumPermitted, maximumSelected)
	}

	override fun serialize(encoder: Encoder, value: PriceRange) {
		val composite = encoder.beginStructure(this.descriptor)

		// Every element is written in index order, nulls included, matching the four indices the
		// decoder accepts.
		composite.encodeIntElement(descriptor, 0, value.minimumPermitted)
		composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.minimumSelected)
		composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.maximumPermitted)
		composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.maximumSelected)
		composite.endStructure(this.descriptor)
	}
}
