package unnamed

/**
 * Data class, so two statuses are equal only when all three fields match.
 */
data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
