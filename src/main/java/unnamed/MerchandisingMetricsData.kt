package unnamed

/** The reviews query's `merchandisingMetrics { daysToBookingInAdvanceAvg }` object, read by DaysToBookingInAdvanceAvgAdapter. */
data class MerchandisingMetricsData(
    val daysToBookingInAdvanceAvg: Double?,
)
