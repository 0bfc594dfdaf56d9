// Library copy of Firebase Sessions (com.google.firebase.sessions) DataCollectionStatus; nothing in the app names it (nor its DataCollectionState), out of the build: the build uses the library itself.
package unnamed

/**
 * Data class, so two statuses are equal only when all three fields match.
 */
data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
