/*
 * Reads and writes AgeBandCount in kotlinx.serialization form, as a structure of two required
 * elements, ageBand and count. deserialize takes elements in whatever order the decoder yields
 * them, records which ones arrived in a bit mask, and hands the mask and the values to
 * AgeBandCount. serialize leaves the element writing to AgeBandCount's own write$Self, called
 * between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandCount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AgeBandCountSerializer : GeneratedSerializer<AgeBandCount> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.velvizo.android.common.paxmix.AgeBandCount",
		generatedSerializer = this,
		elementsCount = 2,
	).apply {
		addElement("ageBand", false)
		addElement("count", false)
	}

	/**
	 * Element serializers in descriptor order: index 0 is ageBand and index 1 is count.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		AgeBand.serializer(),
		Int.serializer(),
	)

	override fun deserialize(decoder: Decoder,): AgeBandCount {
		val scope = decoder.beginStructure(descriptor = descriptor)
		// count is the presence mask, with bit 1 for ageBand and bit 2 for count, and count2 holds
		// the decoded count; reading both gives mask 3, and reading only count gives 2.
		var count = 0
		var count2 = 0
		var logicState: AgeBand? = null
		var loop = true
		while (loop == true) {
			loop = when (val index = scope.decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.DECODE_DONE -> {
					false

				}
				0 -> {
					logicState = scope.decodeSerializableElement(descriptor = descriptor,
					                                             index = 0,
					                                             deserializer = AgeBand.serializer(),
					                                             previousValue = logicState)
					count = count or 1
					true

				}
				1 -> {
					count2 = scope.decodeIntElement(descriptor = descriptor,
					                                index = 1)
					count = count or 2
					true

				}
				else -> {
					// Any index other than 0 or 1 stops decoding.
					throw UnknownFieldException(index)

				}
			}
		}
		scope.endStructure(descriptor = descriptor)
		// Passes the mask first, so AgeBandCount receives which elements were present along with
		// the values, followed by a trailing null.
		return AgeBandCount(count,
		                    logicState,
		                    count2,
		                    null)
	}

	override fun serialize(encoder: Encoder, `value`: AgeBandCount,) {
		val scope = encoder.beginStructure(descriptor = descriptor)
		AgeBandCount.`write$Self`(`value`,
		                                          scope,
		                                          descriptor)
		scope.endStructure(descriptor = descriptor)
	}
}
