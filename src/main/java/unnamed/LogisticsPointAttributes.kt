/*
 * Value holder for a logistics point's address, coordinate and instructions, any of which may be
 * null, with value equality over all three.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class LogisticsPointAttributes(
	val address: Address5?,
	val locationCoordinate: LocationCoordinate3?,
	val locationInstructions: String?
) : AmendmentAttributes {

	override fun hashCode(): Int {
		// A null field hashes as 0, so two all-null instances both hash to 0.
		var result = address?.hashCode() ?: 0
		result = 31 * result + (locationCoordinate?.hashCode() ?: 0)
		result = 31 * result + (locationInstructions?.hashCode() ?: 0)

		return result
	}

	/**
	 * The text names GenericLogisticsPointAttributes, not this class.
	 */
	override fun toString() = "GenericLogisticsPointAttributes(address=${address}, locationCoordinate=${locationCoordinate}, locationInstructions=${locationInstructions ?: "null"})"

	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LogisticsPointAttributes) return false

		if (!Intrinsics.areEqual(address, other.address)) return false
		if (!Intrinsics.areEqual(locationCoordinate, other.locationCoordinate)) return false
		if (!Intrinsics.areEqual(locationInstructions, other.locationInstructions)) return false

		return true
	}
}
