/*
 * Serializable metric holder; the average days value can be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MerchandisingMetrics(
	val averageDaysToBookingInAdvance: Double?
) {
	companion object
}
