package unnamed

class AssignmentsRepositoryImpl(
  val assignmentsProvider: AssignmentsProvider,
  val assignmentsOverrideProvider:SharedComponent,
) {
  /**
   * Fetches assignments and starts exposure sending when the experiment flag is enabled.
   * A failure to start exposure sending is only logged; the fetched result is returned as is.
   */
  suspend fun retrieveAssignments(): Result<*> {
    // A failed fetch is returned at once, before any flag is read.
    val fetchResult = assignmentsProvider.fetchAssignments()
    if (!fetchResult.isSuccess) {
      return fetchResult
    }

    // Only enable exposure sending when the experiment flag is on. An override wins over the
    // assignments provider's flag.
    val isEppoEnabled = resolveFlag(FeatureFlag4.ControlEppoAaExperiments.key)

    if (!isEppoEnabled) return fetchResult

    try {
      // A null queue processor skips startup silently, and the fetched result is still returned.
      assignmentsProvider.assignmentsClient.syncManager?.ensureRunning()
    } catch (ex: Throwable) {
      logWarning(
        message = "startExposureSending failed after retrieving assignments",
        tag = "AssignmentsRepositoryImpl",
        throwable = ex,
      )
    }

    return fetchResult
  }

  /**
   * A non-null override decides even when it is false, so the provider's flag is never consulted.
   */
  fun resolveFlag(key: String): Boolean {
    val override = assignmentsOverrideProvider.getBooleanOverride(key)
    if (override != null) return override

    return assignmentsProvider.isAssignmentEnabled(key)
  }

  /** The flag check under the name the booking-details loads call it by (resolveFlag). */
  fun isEnabled(key: String): Boolean = resolveFlag(key)
}

/** Binding 33: the experiment assignments repository (the delegating helper's assignments role). */
typealias AssignmentsRepository = AssignmentsRepositoryImpl
