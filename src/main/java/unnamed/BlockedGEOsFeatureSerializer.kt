/*
 * Reads and writes BlockedGEOsFeature as a structure with one required element, blocked, a list of
 * strings whose serializer comes from the class's own serializers array at index 0. Decoding
 * records in a mask whether blocked arrived, and encoding always writes blocked.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BlockedGEOsFeatureSerializer : GeneratedSerializer<BlockedGEOsFeature> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.velvizo.android.features.domain.models.BlockedGEOsFeature",
		generatedSerializer = this,
		elementsCount = 1,
	).apply {
		addElement("blocked", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		BlockedGEOsFeature.serializers[0].value,
	)

	override fun deserialize(decoder: Decoder,): BlockedGEOsFeature {
		val scope = decoder.beginStructure(descriptor = descriptor)
		val carr = BlockedGEOsFeature.serializers
		var count = 0
		var logicState: List<String>? = null
		// count2 is the loop flag, not a count: it turns false at DECODE_DONE.
		var count2 = true
		while (count2 == true) {
			count2 = when (val index = scope.decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.DECODE_DONE -> {
					false

				}
				0 -> {
					// A repeated blocked element is decoded with the earlier value passed as
					// previousValue, so the decoder may merge it or replace it.
					logicState = scope.decodeSerializableElement(descriptor = descriptor,
					                                             index = 0,
					                                             deserializer = carr[0].value as KSerializer<List<String>?>,
					                                             previousValue = logicState)
					// Bit 1 set means blocked was present; if the input has no elements, the mask
					// stays 0 and logicState stays null.
					count = count or 1
					true

				}
				else -> {
					throw UnknownFieldException(index)

				}
			}
		}
		scope.endStructure(descriptor = descriptor)
		return BlockedGEOsFeature(count,
		                          logicState,)
	}

	override fun serialize(encoder: Encoder, `value`: BlockedGEOsFeature,) {
		val scope = encoder.beginStructure(descriptor = descriptor)
		// Writes blocked directly with the shared element serializer, cast so it accepts a
		// nullable list.
		scope.encodeSerializableElement(descriptor = descriptor,
		                                index = 0,
		                                serializer = BlockedGEOsFeature.serializers[0].value as KSerializer<List<String>?>,
		                                value = `value`.blocked,)
		scope.endStructure(descriptor = descriptor)
	}
}
