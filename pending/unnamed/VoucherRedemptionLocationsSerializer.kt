package unnamed

import kotlinx.serialization.UnknownFieldException

object VoucherRedemptionLocationsSerializer : cw8<VouchersRedemptionLocations> {
	override val descriptor: fhh =
		fhe(
			"com.velvizo.android.viatorql.dtos.pdp.PdpResponse.VoucherRedemptionLocations",
			this,
			1,
		).apply {
			// The descriptor holds one element, so "points" is index 0.
			j("points", false)
		}

	override fun b(): Array<efa<*>> = arrayOf(VouchersRedemptionLocations.childSerializers[0].value as efa<*>)

	override fun deserialize(decoder: r16): VouchersRedemptionLocations {
		val serialDesc: fhh = descriptor
		val composite = decoder.c(serialDesc)
		val serializers = VouchersRedemptionLocations.childSerializers
		var points: List<*>? = null
		var reading = true
		var seenMask = 0
		while (reading) {
			// -1 ends the loop. Any index other than 0 throws UnknownFieldException.
			val index = composite.w(serialDesc)
			if (index != -1) {
				if (index != 0) {
					throw UnknownFieldException(index)
				}
				// The earlier points value is passed in, so a repeated field is decoded against
				// what was already read.
				points = composite.y(serialDesc, 0, serializers[0].value as efa<Any?>, points) as List<*>?
				seenMask = 1
				continue
			}
			reading = false
		}
		// The structure is closed only after all elements have been read.
		composite.b(serialDesc)
		return VouchersRedemptionLocations(seenMask, points)
	}

	override fun serialize(
		encoder: p07,
		value: VouchersRedemptionLocations,
	) {
		val serialDesc: fhh = descriptor
		val composite = encoder.c(serialDesc)
		// points is always written, including when null.
		composite.k(serialDesc, 0, VouchersRedemptionLocations.childSerializers[0].value as efa<Any?>, value.points)
		composite.b(serialDesc)
	}
}
