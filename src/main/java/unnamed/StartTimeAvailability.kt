/*
 * Describes one start time of a tour grade: whether it can be booked, its total and comparison
 * prices, and the optional policies, capacity and booking cut-off that go with it.
 */
package unnamed

import java.time.OffsetDateTime

data class StartTimeAvailability(
    val available: Boolean,
    val startTime: String,
    val tourGradeCode: String,
    val totalPrice: TotalPrice3,
    val lineItems: List<Any?>?,
    val cancellationPolicy: CancellationPolicy?,
    val rnplPolicy: TimedConfirmationDto?,
    val extraChargesSummary: ExtraChargesSummary3?,
    val capacity: Int?,
    val bookingCutOff: OffsetDateTime?,
    val hasSpecialOffer: Boolean,
    val comparisonPrice: ComparisonPrice4?,
)
