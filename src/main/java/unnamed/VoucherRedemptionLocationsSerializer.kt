/*
 * Serializer for VouchersRedemptionLocations with one required element, points, whose serializer
 * comes from the class's own childSerializers. deserialize reads elements until the decoder
 * reports the end, rejects any index but 0, and passes the constructor points together with a
 * bitmask of which elements it saw. serialize always writes points.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object VoucherRedemptionLocationsSerializer : GeneratedSerializer<VouchersRedemptionLocations> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.velvizo.android.viatorql.dtos.pdp.PdpResponse.VoucherRedemptionLocations",
			this,
			1,
		).apply {
			// false marks points as not optional.
			addElement("points", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(VouchersRedemptionLocations.childSerializers[0].value as KSerializer<*>)

	override fun deserialize(decoder: Decoder): VouchersRedemptionLocations {
		val serialDesc: SerialDescriptor = descriptor
		val composite = decoder.beginStructure(serialDesc)
		val serializers = VouchersRedemptionLocations.childSerializers
		var points: List<*>? = null
		var reading = true
		var seenMask = 0
		while (reading) {
			val index = composite.decodeElementIndex(serialDesc)
			// decodeElementIndex returns -1 once no elements remain, which ends the loop so
			// endStructure can run.
			if (index != -1) {
				// Only index 0 exists, so any other index throws UnknownFieldException carrying
				// that index.
				if (index != 0) {
					throw UnknownFieldException(index)
				}
				// The earlier points value is handed back in, so a repeated key is decoded with
				// the previous value available.
				points = composite.decodeSerializableElement(serialDesc, 0, serializers[0].value as KSerializer<Any?>, points) as List<*>?
				seenMask = 1
				continue
			}
			reading = false
		}
		composite.endStructure(serialDesc)
		// seenMask is 1 if points appeared and 0 otherwise. For example, an empty object yields
		// mask 0 with null points.
		return VouchersRedemptionLocations(seenMask, points)
	}

	override fun serialize(
		encoder: Encoder,
		value: VouchersRedemptionLocations,
	) {
		val serialDesc: SerialDescriptor = descriptor
		val composite = encoder.beginStructure(serialDesc)
		// points is written even when it is null.
		composite.encodeSerializableElement(serialDesc, 0, VouchersRedemptionLocations.childSerializers[0].value as KSerializer<Any?>, value.points)
		composite.endStructure(serialDesc)
	}
}
